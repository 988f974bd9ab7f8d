/*
 * Returns true only while the persistent "Frame" number is within 190–195 inclusive, so exactly
 * 195 also passes the 195–200 check.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display13Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 190) && ((entity.getPersistentData().m_128459_("Frame")) <= 195)) {
			return true;
		}
		return false;
	}
}
