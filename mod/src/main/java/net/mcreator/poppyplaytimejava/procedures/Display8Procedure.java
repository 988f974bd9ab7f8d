/*
 * Returns true only while the persistent "Frame" number is within 215–220 inclusive, so exactly
 * 220 also passes the 220–225 check.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display8Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 215) && ((entity.getPersistentData().m_128459_("Frame")) <= 220)) {
			return true;
		}
		return false;
	}
}
