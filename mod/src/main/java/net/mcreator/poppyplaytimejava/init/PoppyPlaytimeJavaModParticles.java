/*
 * On the client only, attaches BloodParticle's provider to the BLOOD particle type when Forge asks
 * for particle providers.
 */
package net.mcreator.poppyplaytimejava.init;

import net.mcreator.poppyplaytimejava.client.particle.BloodParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PoppyPlaytimeJavaModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands the provider the sprites loaded for this type, so
		// BloodParticle::provider must accept a sprite set.
		event.registerSpriteSet(PoppyPlaytimeJavaModParticleTypes.BLOOD.get(), BloodParticle::provider);
	}
}
