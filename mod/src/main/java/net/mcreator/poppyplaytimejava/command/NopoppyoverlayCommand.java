package net.mcreator.poppyplaytimejava.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.mcreator.poppyplaytimejava.procedures.NoPoppyOverlayProcedureProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered through the Forge event bus, so the command is added again on every
 * RegisterCommandsEvent.
 */
@Mod.EventBusSubscriber
public class NopoppyoverlayCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register((LiteralArgumentBuilder) Commands.m_82127_("no_poppy_overlay").executes(arguments -> {
			ServerLevel world = ((CommandSourceStack) arguments.getSource()).m_81372_();
			double x = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7096_();
			double y = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7098_();
			double z = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7094_();
			Entity entity = ((CommandSourceStack) arguments.getSource()).m_81373_();
			// A source with no entity, such as the server console, gets a fake player, so the
			// calls below never receive null.
			if (entity == null) {
				entity = FakePlayerFactory.getMinecraft(world);
			}
			Direction direction = entity.m_6350_();
			NoPoppyOverlayProcedureProcedure.execute(world, entity);
			// Always returns 0, whatever the procedure did.
			return 0;
		}));
	}
}
