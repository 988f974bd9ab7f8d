/*
 * Registers a no_poppy_overlay command with no arguments when commands are registered. When run,
 * it passes the source's server level and entity to NoPoppyOverlayProcedureProcedure.execute.
 */
package net.mcreator.poppyplaytimejava.command;

import net.mcreator.poppyplaytimejava.procedures.NoPoppyOverlayProcedureProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NopoppyoverlayCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("no_poppy_overlay").executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			Entity entity = arguments.getSource().m_81373_();
			// A source with no entity, such as the server console, gets a Forge fake player for
			// that level instead. This way the procedure is always handed an entity object.
			if (entity == null) {
				entity = FakePlayerFactory.getMinecraft(world);
			}
			NoPoppyOverlayProcedureProcedure.execute(world, entity);
			// The command's result value is 0 whatever the procedure did.
			return 0;
		}));
	}
}
