/*
 * Registers twelve sound events under the poppy_playtime_java namespace. Each entry uses the same
 * string as its registry key and as the path of its ResourceLocation, so vent_step is both keyed
 * and located as poppy_playtime_java:vent_step. Six names carry a huggy_wuggy_ prefix, and six are
 * the bare forms attack, chase, fall, jumpscare, step and vent_step. huggy_wuggy_step_vent and
 * vent_step differ in word order as well as prefix.
 */
package net.mcreator.poppyplaytimejava.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PoppyPlaytimeJavaModSounds {
	/**
	 * Uses the same namespace string as the ResourceLocations below. Changing one without the
	 * other would leave the sound locations outside this register's namespace.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "poppy_playtime_java");
	/**
	 * Each supplier builds its SoundEvent only when the register fires, and DeferredRegister
	 * rejects a repeated key.
	 */
	public static final RegistryObject<SoundEvent> HUGGY_WUGGY_JUMPSCARE = REGISTRY.register("huggy_wuggy_jumpscare", () -> SoundEvent.m_262824_(new ResourceLocation("poppy_playtime_java", "huggy_wuggy_jumpscare")));
	public static final RegistryObject<SoundEvent> HUGGY_WUGGY_ATTACK = REGISTRY.register("huggy_wuggy_attack", () -> SoundEvent.m_262824_(new ResourceLocation("poppy_playtime_java", "huggy_wuggy_attack")));
	public static final RegistryObject<SoundEvent> HUGGY_WUGGY_STEP = REGISTRY.register("huggy_wuggy_step", () -> SoundEvent.m_262824_(new ResourceLocation("poppy_playtime_java", "huggy_wuggy_step")));
	public static final RegistryObject<SoundEvent> HUGGY_WUGGY_STEP_VENT = REGISTRY.register("huggy_wuggy_step_vent", () -> SoundEvent.m_262824_(new ResourceLocation("poppy_playtime_java", "huggy_wuggy_step_vent")));
	public static final RegistryObject<SoundEvent> HUGGY_WUGGY_FALL = REGISTRY.register("huggy_wuggy_fall", () -> SoundEvent.m_262824_(new ResourceLocation("poppy_playtime_java", "huggy_wuggy_fall")));
	public static final RegistryObject<SoundEvent> HUGGY_WUGGY_CHASE = REGISTRY.register("huggy_wuggy_chase", () -> SoundEvent.m_262824_(new ResourceLocation("poppy_playtime_java", "huggy_wuggy_chase")));
	public static final RegistryObject<SoundEvent> ATTACK = REGISTRY.register("attack", () -> SoundEvent.m_262824_(new ResourceLocation("poppy_playtime_java", "attack")));
	public static final RegistryObject<SoundEvent> CHASE = REGISTRY.register("chase", () -> SoundEvent.m_262824_(new ResourceLocation("poppy_playtime_java", "chase")));
	public static final RegistryObject<SoundEvent> FALL = REGISTRY.register("fall", () -> SoundEvent.m_262824_(new ResourceLocation("poppy_playtime_java", "fall")));
	public static final RegistryObject<SoundEvent> JUMPSCARE = REGISTRY.register("jumpscare", () -> SoundEvent.m_262824_(new ResourceLocation("poppy_playtime_java", "jumpscare")));
	public static final RegistryObject<SoundEvent> STEP = REGISTRY.register("step", () -> SoundEvent.m_262824_(new ResourceLocation("poppy_playtime_java", "step")));
	public static final RegistryObject<SoundEvent> VENT_STEP = REGISTRY.register("vent_step", () -> SoundEvent.m_262824_(new ResourceLocation("poppy_playtime_java", "vent_step")));
}
