/*
 * Starts the chase state for a player when a HuggyWuggyEntity picks that player as its new attack
 * target. It handles the target-change event and always sets the player's ChasePlayNumber to 5. It
 * sets ChaseLoopTimer to 2320 only when the timer has already run out, so a timer that is still
 * counting is never restarted. Both writes go through the player-variables capability and are
 * synced to the player.
 */
package net.mcreator.poppyplaytimejava.procedures;

import javax.annotation.Nullable;

import net.mcreator.poppyplaytimejava.entity.HuggyWuggyEntity;
import net.mcreator.poppyplaytimejava.network.PoppyPlaytimeJavaModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HuggyWuggyPlayChaseToTargetProcedure {
	@SubscribeEvent
	public static void onEntitySetsAttackTarget(LivingChangeTargetEvent event) {
		// The new target is passed as entity and the mob changing its target as sourceentity.
		execute(event, event.getOriginalTarget(), event.getEntity());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity instanceof HuggyWuggyEntity && (entity instanceof Player || entity instanceof ServerPlayer)) {
			{
				double _setval = 5;
				entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChasePlayNumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A missing capability falls back to a default PlayerVariables for this read, while
			// the writes above and below do nothing in that case.
			if (entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables()).ChaseLoopTimer <= 0) {
				{
					double _setval = 2320;
					entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChaseLoopTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
