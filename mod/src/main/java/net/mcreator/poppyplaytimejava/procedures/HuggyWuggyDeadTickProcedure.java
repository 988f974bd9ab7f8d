/*
 * Queues work with a delay of 400 that calls m_146870_ on the entity unless its level is
 * client-side; null entities are ignored.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.mcreator.poppyplaytimejava.PoppyPlaytimeJavaMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HuggyWuggyDeadTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		PoppyPlaytimeJavaMod.queueServerWork(400, () -> {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		});
	}
}
