/*
 * Returns true only while the entity's persistent "Frame" number lies between 70 and 80 inclusive;
 * a null entity gives false.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display22Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 70) && ((entity.getPersistentData().m_128459_("Frame")) <= 80)) {
			return true;
		}
		return false;
	}
}
