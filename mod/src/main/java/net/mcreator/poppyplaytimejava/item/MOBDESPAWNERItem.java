/*
 * Defines an item with no behaviour of its own, stacking up to 64.
 */
package net.mcreator.poppyplaytimejava.item;

import net.minecraft.world.item.Item;

public class MOBDESPAWNERItem extends Item {
	public MOBDESPAWNERItem() {
		super(new Item.Properties().stacksTo(64));
	}
}
