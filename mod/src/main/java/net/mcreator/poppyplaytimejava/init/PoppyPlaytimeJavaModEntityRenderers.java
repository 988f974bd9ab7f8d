/*
 * Registers a client-side renderer factory for each of the nine entity types declared in
 * PoppyPlaytimeJavaModEntities. The class subscribes to the mod bus only on the client
 * distribution, so a dedicated server does not subscribe it.
 */
package net.mcreator.poppyplaytimejava.init;

import net.mcreator.poppyplaytimejava.client.renderer.Air2Renderer;
import net.mcreator.poppyplaytimejava.client.renderer.AirRenderer;
import net.mcreator.poppyplaytimejava.client.renderer.HuggyChaseThemeAllRenderer;
import net.mcreator.poppyplaytimejava.client.renderer.HuggyOnlyJumpscareEntityRenderer;
import net.mcreator.poppyplaytimejava.client.renderer.HuggyPathTraceEntityRenderer;
import net.mcreator.poppyplaytimejava.client.renderer.HuggyWuggyBodyRenderer;
import net.mcreator.poppyplaytimejava.client.renderer.HuggyWuggyDeadRenderer;
import net.mcreator.poppyplaytimejava.client.renderer.HuggyWuggyLegsRenderer;
import net.mcreator.poppyplaytimejava.client.renderer.HuggyWuggyRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PoppyPlaytimeJavaModEntityRenderers {
	/**
	 * RegisterRenderers fires after entity registration, so each get() returns a registered
	 * EntityType. Each constructor reference is the factory Forge calls with a renderer context to
	 * build that renderer. A type added to PoppyPlaytimeJavaModEntities without a line here would
	 * get no renderer from this method.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(PoppyPlaytimeJavaModEntities.HUGGY_WUGGY_BODY.get(), HuggyWuggyBodyRenderer::new);
		event.registerEntityRenderer(PoppyPlaytimeJavaModEntities.HUGGY_WUGGY.get(), HuggyWuggyRenderer::new);
		event.registerEntityRenderer(PoppyPlaytimeJavaModEntities.HUGGY_WUGGY_LEGS.get(), HuggyWuggyLegsRenderer::new);
		event.registerEntityRenderer(PoppyPlaytimeJavaModEntities.AIR.get(), AirRenderer::new);
		event.registerEntityRenderer(PoppyPlaytimeJavaModEntities.AIR_2.get(), Air2Renderer::new);
		event.registerEntityRenderer(PoppyPlaytimeJavaModEntities.HUGGY_WUGGY_DEAD.get(), HuggyWuggyDeadRenderer::new);
		event.registerEntityRenderer(PoppyPlaytimeJavaModEntities.HUGGY_PATH_TRACE_ENTITY.get(), HuggyPathTraceEntityRenderer::new);
		event.registerEntityRenderer(PoppyPlaytimeJavaModEntities.HUGGY_ONLY_JUMPSCARE_ENTITY.get(), HuggyOnlyJumpscareEntityRenderer::new);
		event.registerEntityRenderer(PoppyPlaytimeJavaModEntities.HUGGY_CHASE_THEME_ALL.get(), HuggyChaseThemeAllRenderer::new);
	}
}
