/*
 * Returns true only while the persistent "Frame" number is within 170–175 inclusive, so exactly
 * 170 also passes the 110–170 check.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display17Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 170) && ((entity.getPersistentData().m_128459_("Frame")) <= 175)) {
			return true;
		}
		return false;
	}
}
