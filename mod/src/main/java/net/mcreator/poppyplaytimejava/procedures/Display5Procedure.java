/*
 * Returns true only while the entity's persistent "Frame" number lies between 230 and 235
 * inclusive; a null entity gives false.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 230) && ((entity.getPersistentData().m_128459_("Frame")) <= 235)) {
			return true;
		}
		return false;
	}
}
