/*
 * Returns true only while the persistent "Frame" number is within 80–90 inclusive, so exactly 90
 * also passes the 90–100 check.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display21Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 80) && ((entity.getPersistentData().m_128459_("Frame")) <= 90)) {
			return true;
		}
		return false;
	}
}
