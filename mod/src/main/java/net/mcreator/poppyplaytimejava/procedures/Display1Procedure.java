/*
 * Returns true only while the persistent "Frame" number is within 250–255 inclusive, the highest
 * band among these checks; null gives false.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 250) && ((entity.getPersistentData().m_128459_("Frame")) <= 255)) {
			return true;
		}
		return false;
	}
}
