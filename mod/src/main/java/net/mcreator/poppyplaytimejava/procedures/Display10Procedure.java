/*
 * Returns true only while the entity's persistent "Frame" number is between 205 and 210 inclusive;
 * a null entity yields false.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display10Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 205) && ((entity.getPersistentData().m_128459_("Frame")) <= 210)) {
			return true;
		}
		return false;
	}
}
