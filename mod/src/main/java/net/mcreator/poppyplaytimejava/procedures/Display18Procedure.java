/*
 * Returns true while the persistent "Frame" number spans the wide band 110–170 inclusive, far
 * wider than the neighbouring five-wide checks.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display18Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 110) && ((entity.getPersistentData().m_128459_("Frame")) <= 170)) {
			return true;
		}
		return false;
	}
}
