/*
 * Returns true only for a HuggyWuggyEntity whose synced can_move flag is set; null or any other
 * entity gives false.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.mcreator.poppyplaytimejava.entity.HuggyWuggyEntity;
import net.minecraft.world.entity.Entity;

public class HuggyWuggyCanMoveReturnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof HuggyWuggyEntity _datEntL0 && _datEntL0.m_20088_().m_135370_(HuggyWuggyEntity.DATA_can_move) == true;
	}
}
