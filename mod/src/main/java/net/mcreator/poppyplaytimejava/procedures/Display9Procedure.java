/*
 * Returns true only while the entity's persistent "Frame" number lies between 210 and 215
 * inclusive; a null entity gives false.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display9Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 210) && ((entity.getPersistentData().m_128459_("Frame")) <= 215)) {
			return true;
		}
		return false;
	}
}
