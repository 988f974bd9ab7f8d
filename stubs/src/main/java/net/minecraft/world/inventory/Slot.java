// Stand-in for the game (not Minecraft): a slot of a menu, at a place on its screen.
package net.minecraft.world.inventory;

public class Slot {
	public final int index;
	public final int x;
	public final int y;

	public Slot(int index, int x, int y) {
		this.index = index;
		this.x = x;
		this.y = y;
	}
}
