package net.mcreator.poppyplaytimejava.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class HuggyWuggySpawningConditionProcedure {
	/**
	 * Requires the three blocks above the position not to be solid. A roll of 1 to 6 (60%) then
	 * passes outright, while 7 to 10 also needs sky above the position.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		double random = 0;
		random = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
		if (!world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60815_() && !world.m_8055_(BlockPos.m_274561_(x, y + 2, z)).m_60815_() && !world.m_8055_(BlockPos.m_274561_(x, y + 3, z)).m_60815_()) {
			if (random >= 7 && world.m_46861_(BlockPos.m_274561_(x, y, z))) {
				return true;
			}
			if (random < 7) {
				return true;
			}
		}
		return false;
	}
}
