/*
 * Registers one particle type, blood, under the poppy_playtime_java namespace.
 * PoppyPlaytimeJavaModParticles attaches its client-side provider.
 */
package net.mcreator.poppyplaytimejava.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PoppyPlaytimeJavaModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "poppy_playtime_java");
	/**
	 * The false argument is SimpleParticleType's override-limit flag.
	 */
	public static final RegistryObject<SimpleParticleType> BLOOD = REGISTRY.register("blood", () -> new SimpleParticleType(false));
}
