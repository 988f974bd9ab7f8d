/*
 * Returns true only while the persistent "Frame" number is within 225–230 inclusive, so exactly
 * 230 also passes the 230–235 check.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display6Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 225) && ((entity.getPersistentData().m_128459_("Frame")) <= 230)) {
			return true;
		}
		return false;
	}
}
