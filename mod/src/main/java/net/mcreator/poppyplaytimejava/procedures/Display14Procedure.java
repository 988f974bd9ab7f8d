/*
 * Returns true only while the entity's persistent "Frame" number lies between 185 and 190
 * inclusive; a null entity gives false.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display14Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 185) && ((entity.getPersistentData().m_128459_("Frame")) <= 190)) {
			return true;
		}
		return false;
	}
}
