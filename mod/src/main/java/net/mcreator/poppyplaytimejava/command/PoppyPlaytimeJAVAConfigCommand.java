/*
 * Registers a server command "poppyplaytimejavaconfig" with two subcommands when Forge fires the
 * command-registration event. Each subcommand takes the executing entity, or a fake player when
 * the source has none and the level is a server level, and hands control to a procedure. The
 * "CanShowTheOverlay" branch requires a boolean argument named logic_overlay, which reaches its
 * procedure through the passed context.
 */
package net.mcreator.poppyplaytimejava.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.poppyplaytimejava.procedures.DespawnHuggyWuggyBodyProcedure;
import net.mcreator.poppyplaytimejava.procedures.PlayerCanShowTheOverlayProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PoppyPlaytimeJAVAConfigCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(
				Commands.m_82127_("poppyplaytimejavaconfig")
						.then(Commands.m_82127_("DespawnHuggyWuggyDeadBodies").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							// Sources without an entity get the shared fake player so the
							// procedure receives a non-null entity; on a level that is not a
							// ServerLevel the entity stays null.
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							DespawnHuggyWuggyBodyProcedure.execute(world, arguments, entity);
							// The command reports 0 as its result whatever the procedure did.
							return 0;
						}))
						.then(Commands.m_82127_("CanShowTheOverlay").then(Commands
								.m_82129_("logic_overlay", BoolArgumentType.bool()).executes(arguments -> {
									Level world = arguments.getSource().getUnsidedLevel();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null && world instanceof ServerLevel _servLevel)
										entity = FakePlayerFactory.getMinecraft(_servLevel);
									// Unlike the despawn branch, no level is passed here, only the
									// context and the entity.
									PlayerCanShowTheOverlayProcedure.execute(arguments, entity);
									return 0;
								}))));
	}
}
