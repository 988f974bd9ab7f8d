/*
 * Counts down per-player timers once per game tick and drives a credits overlay fade and a looping
 * chase sound from them. The Forge tick handler forwards each player to the private execute, which
 * works through a fixed order of steps. First, two persistent-data counters and three capability
 * fields step down by one toward zero. Next, transparency fades with the credits timer, and
 * commands stop or start the chase record. Later checks read values already lowered earlier in the
 * same tick, so the order of the blocks matters.
 */
package net.mcreator.poppyplaytimejava.procedures;

import javax.annotation.Nullable;

import net.mcreator.poppyplaytimejava.network.PoppyPlaytimeJavaModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerTickUpdateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The tick event fires in both a START and an END phase, so filtering on END runs the
		// countdowns once per player per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Lets other procedures run the same countdown without an event; a null entity makes it return
	 * at once.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Each persistent counter only drops while above zero, so it rests at zero instead of
		// going negative.
		if (entity.getPersistentData().m_128459_("Jumped") > 0) {
			entity.getPersistentData().m_128347_("Jumped", (entity.getPersistentData().m_128459_("Jumped") - 1));
		}
		if (entity.getPersistentData().m_128459_("HuggyWuggyTargetJumpscareTP") > 0) {
			entity.getPersistentData().m_128347_("HuggyWuggyTargetJumpscareTP", (entity.getPersistentData().m_128459_("HuggyWuggyTargetJumpscareTP") - 1));
		}
		// When the player lacks the capability, orElse reads a fresh default PlayerVariables, and
		// the later ifPresent writes nothing, so the step changes no state.
		if ((entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables())).PoppyCreditsGUITimer > 0) {
			{
				double _setval = (entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables())).PoppyCreditsGUITimer - 1;
				// Every write is followed by syncPlayerVariables so the new value is pushed out on
				// the tick it changes.
				entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PoppyCreditsGUITimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This re-reads the timer after the decrement above, so a timer of 1 becomes 0 and starts
		// fading the same tick, dropping transparency by 0.1.
		if ((entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables())).PoppyCreditsGUITimer <= 0) {
			// Transparency stops falling once it is no longer above 0.
			if ((entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables())).PoppyCreditsGUITransparency > 0) {
				{
					double _setval = (entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables())).PoppyCreditsGUITransparency - 0.1;
					entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PoppyCreditsGUITransparency = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables())).PoppyCreditsGUITimer > 0
				&& (entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables())).PoppyCreditsGUITransparency < 1) {
			{
				double _setval = (entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables())).PoppyCreditsGUITransparency + 0.1;
				entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PoppyCreditsGUITransparency = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables())).ChaseLoopTimer > 0) {
			{
				double _setval = (entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables())).ChaseLoopTimer - 1;
				entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChaseLoopTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Counted down before the reset check at the end, so a value of 1 reaches 0 and ends the
		// loop in this tick.
		if ((entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables())).ChasePlayNumber > 0) {
			{
				double _setval = (entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables())).ChasePlayNumber - 1;
				entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChasePlayNumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Compared after this tick's decrement, so a timer set to 2320 reads 2319 here and stops
		// the record; this branch also repeats every tick once the timer is at or below 0.
		if ((entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables())).ChaseLoopTimer == 2319
				|| (entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables())).ChaseLoopTimer <= 0) {
			// The command source uses permission level 4 and this entity as executor, so @s
			// targets only this player.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						"stopsound @s record poppy_playtime_java:chase");
			}
		}
		// Two ticks after the 2319 stop, the timer reads 2317 and the chase record restarts,
		// leaving a one-tick gap at 2318.
		if ((entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables())).ChaseLoopTimer == 2317) {
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						"playsound poppy_playtime_java:chase record @s");
			}
		}
		// Once the play count is used up, the loop timer is zeroed. The stop check above has
		// already run, so the stopsound branch fires on the next tick.
		if ((entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables())).ChasePlayNumber <= 0
				&& (entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables())).ChaseLoopTimer > 0) {
			{
				double _setval = 0;
				entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChaseLoopTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
