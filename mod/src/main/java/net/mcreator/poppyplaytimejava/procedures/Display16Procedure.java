/*
 * Returns true only while the entity's persistent "Frame" number lies between 175 and 180
 * inclusive; a null entity gives false.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display16Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 175) && ((entity.getPersistentData().m_128459_("Frame")) <= 180)) {
			return true;
		}
		return false;
	}
}
