/*
 * Removes HuggyWuggyDeadEntity bodies on the server, either after they have existed long enough or
 * on a world-wide request. Each tick, the body's synced despawn counter rises by one until it
 * reaches 300, and at 300 the body is discarded. A DespawnHuggyWuggyBody map variable above zero
 * also discards every body on its next tick, whatever its counter.
 */
package net.mcreator.poppyplaytimejava.procedures;

import javax.annotation.Nullable;

import net.mcreator.poppyplaytimejava.entity.HuggyWuggyDeadEntity;
import net.mcreator.poppyplaytimejava.network.PoppyPlaytimeJavaModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HuggyWuggyDeadTickUpdateProcedure {
	/**
	 * Fires for every living entity, so the type check below limits the work to bodies.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof HuggyWuggyDeadEntity) {
			// The counter stops at 300, so at one tick per step a fresh body from 0 lasts about
			// 300 ticks.
			if ((entity instanceof HuggyWuggyDeadEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuggyWuggyDeadEntity.DATA_despawn) : 0) < 300) {
				if (entity instanceof HuggyWuggyDeadEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HuggyWuggyDeadEntity.DATA_despawn,
							(entity instanceof HuggyWuggyDeadEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuggyWuggyDeadEntity.DATA_despawn) : 0) + 1);
			}
			if ((entity instanceof HuggyWuggyDeadEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuggyWuggyDeadEntity.DATA_despawn) : 0) >= 300) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			// Every body reads this shared map variable, so a single value above zero clears all
			// loaded bodies within the ticks it stays set.
			if (PoppyPlaytimeJavaModVariables.MapVariables.get(world).DespawnHuggyWuggyBody > 0) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
