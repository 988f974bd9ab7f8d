/*
 * Returns true while the persistent "Frame" number is within 60–70 inclusive, and in that case
 * also stores 1 under "Framed" before returning.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display23Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 60) && ((entity.getPersistentData().m_128459_("Frame")) <= 70)) {
			// Side effect happens only on the true path, so every call while Frame stays in 60–70
			// writes it again.
			entity.getPersistentData().m_128347_("Framed", 1);
			return true;
		}
		return false;
	}
}
