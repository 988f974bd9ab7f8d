/*
 * Command handler that turns the overlay on or off for an entity from the "logic_overlay" boolean
 * argument. An argument of true enables the CanShowTheGUI capability flag, and false disables it.
 * The flag is written and synced only when it actually changes. Otherwise the player just gets a
 * message that it was already in that state. Messages go only to a Player and only on the server
 * side.
 */
package net.mcreator.poppyplaytimejava.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.poppyplaytimejava.network.PoppyPlaytimeJavaModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PlayerCanShowTheOverlayProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// This block and the one at the next check read the same argument, so exactly one of the
		// two runs.
		if (BoolArgumentType.getBool(arguments, "logic_overlay")) {
			if (entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables()).CanShowTheGUI) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You already can see the Overlay."), false);
			} else if (entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables()).CanShowTheGUI == false) {
				// Only this branch changes the flag and syncs it to the client. The earlier branch
				// just reports the existing state.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Now you can see the Overlay!"), false);
				{
					boolean _setval = true;
					entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CanShowTheGUI = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// The false case mirrors the true case: it turns the flag off only if it is currently on.
		if (!BoolArgumentType.getBool(arguments, "logic_overlay")) {
			// The flag is read again from the capability here, with a fresh default
			// PlayerVariables if the capability is absent.
			if (entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables()).CanShowTheGUI) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Now you cant see the Overlay."), false);
				{
					boolean _setval = false;
					entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CanShowTheGUI = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PoppyPlaytimeJavaModVariables.PlayerVariables()).CanShowTheGUI == false) {
				// Nothing is written here, so no sync is sent.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You already cant see the Overlay."), false);
			}
		}
	}
}
