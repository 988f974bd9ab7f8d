/*
 * Returns true only while the persistent "Frame" number is within 235–240 inclusive, so exactly
 * 240 also passes the 240–245 check.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 235) && ((entity.getPersistentData().m_128459_("Frame")) <= 240)) {
			return true;
		}
		return false;
	}
}
