/*
 * Returns true only while the persistent "Frame" number is within 180–185 inclusive, so exactly
 * 185 also passes the 185–190 check.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display15Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 180) && ((entity.getPersistentData().m_128459_("Frame")) <= 185)) {
			return true;
		}
		return false;
	}
}
