package net.mcreator.poppyplaytimejava.init;

import net.mcreator.poppyplaytimejava.client.renderer.HuggyWuggyDeadRenderer;
import net.mcreator.poppyplaytimejava.client.renderer.HuggyWuggyRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * This is client-only, so renderer classes are never loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PoppyPlaytimeJavaModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each entity type is mapped to its renderer's constructor. A type left out here has no
		// renderer.
		event.registerEntityRenderer(PoppyPlaytimeJavaModEntities.HUGGY_WUGGY.get(), HuggyWuggyRenderer::new);
		event.registerEntityRenderer(PoppyPlaytimeJavaModEntities.HUGGY_WUGGY_DEAD.get(), HuggyWuggyDeadRenderer::new);
	}
}
