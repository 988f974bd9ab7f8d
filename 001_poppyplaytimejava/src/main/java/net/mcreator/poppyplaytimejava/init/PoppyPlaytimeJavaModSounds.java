package net.mcreator.poppyplaytimejava.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PoppyPlaytimeJavaModSounds {
	/**
	 * Each id below becomes poppy_playtime_java:<name>. Assets need a matching sound entry, or the
	 * event plays nothing.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "poppy_playtime_java");
	/**
	 * The registry name and the ResourceLocation path are the same string on every line and should
	 * stay in step.
	 */
	public static final RegistryObject<SoundEvent> ATTACK = REGISTRY.register("attack", () -> SoundEvent.m_262824_(new ResourceLocation("poppy_playtime_java", "attack")));
	public static final RegistryObject<SoundEvent> CHASE = REGISTRY.register("chase", () -> SoundEvent.m_262824_(new ResourceLocation("poppy_playtime_java", "chase")));
	public static final RegistryObject<SoundEvent> FALL = REGISTRY.register("fall", () -> SoundEvent.m_262824_(new ResourceLocation("poppy_playtime_java", "fall")));
	public static final RegistryObject<SoundEvent> JUMPSCARE = REGISTRY.register("jumpscare", () -> SoundEvent.m_262824_(new ResourceLocation("poppy_playtime_java", "jumpscare")));
	public static final RegistryObject<SoundEvent> STEP = REGISTRY.register("step", () -> SoundEvent.m_262824_(new ResourceLocation("poppy_playtime_java", "step")));
	public static final RegistryObject<SoundEvent> VENT_STEP = REGISTRY.register("vent_step", () -> SoundEvent.m_262824_(new ResourceLocation("poppy_playtime_java", "vent_step")));
}
