/*
 * Returns true only while the entity's persistent "Frame" number lies between 220 and 225
 * inclusive; a null entity gives false.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.world.entity.Entity;

public class Display7Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("Frame")) >= 220) && ((entity.getPersistentData().m_128459_("Frame")) <= 225)) {
			return true;
		}
		return false;
	}
}
