/*
 * Returns true only while the persistent "Frame" number is within 245–250 inclusive, so exactly
 * 250 also passes the 250–255 check.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 245) && ((entity.getPersistentData().m_128459_("Frame")) <= 250)) {
			return true;
		}
		return false;
	}
}
