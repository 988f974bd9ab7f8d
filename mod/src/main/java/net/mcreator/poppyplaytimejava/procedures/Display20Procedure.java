/*
 * Returns true only while the entity's persistent "Frame" number lies between 90 and 100
 * inclusive; a null entity gives false.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display20Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 90) && ((entity.getPersistentData().m_128459_("Frame")) <= 100)) {
			return true;
		}
		return false;
	}
}
