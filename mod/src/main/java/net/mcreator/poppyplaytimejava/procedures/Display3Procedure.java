/*
 * Returns true only while the entity's persistent "Frame" number lies between 240 and 245
 * inclusive; a null entity gives false.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 240) && ((entity.getPersistentData().m_128459_("Frame")) <= 245)) {
			return true;
		}
		return false;
	}
}
