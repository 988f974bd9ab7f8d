/*
 * Returns true only while the entity's persistent "Frame" number lies between 195 and 200
 * inclusive; a null entity gives false.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display12Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 195) && ((entity.getPersistentData().m_128459_("Frame")) <= 200)) {
			return true;
		}
		return false;
	}
}
