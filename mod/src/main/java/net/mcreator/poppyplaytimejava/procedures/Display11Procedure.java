/*
 * Returns true only while the persistent "Frame" number is within 200–205 inclusive, so exactly
 * 205 also satisfies the 205–210 check.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display11Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 200) && ((entity.getPersistentData().m_128459_("Frame")) <= 205)) {
			return true;
		}
		return false;
	}
}
