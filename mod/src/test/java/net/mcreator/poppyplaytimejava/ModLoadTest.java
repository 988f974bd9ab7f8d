/*
 * Checks that loading the mod registers its entity types, items, sounds, particle, menu and two
 * commands under the poppy_playtime_java namespace. It also checks that a particle and a menu
 * screen can be built from what was registered. Every registered entity type needs default
 * attributes and a renderer. The spawn egg must place a mob, and a low block overhead must stop
 * natural spawning.
 */
package net.mcreator.poppyplaytimejava;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.poppyplaytimejava.client.gui.HugguWugguConfigGUIScreen;
import net.mcreator.poppyplaytimejava.client.particle.BloodParticle;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyEntity;
import net.mcreator.poppyplaytimejava.init.PoppyPlaytimeJavaModEntities;
import net.mcreator.poppyplaytimejava.init.PoppyPlaytimeJavaModMenus;
import net.mcreator.poppyplaytimejava.init.PoppyPlaytimeJavaModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class ModLoadTest extends GameTest {
	private static <V> Set<String> ids(IForgeRegistry<V> registry) {
		// Keeps only the paths of keys in the mod's namespace, so entries from the game itself
		// don't affect the exact set comparisons below.
		return registry.getValues().stream().map(registry::getKey).filter(k -> k.getNamespace().equals("poppy_playtime_java")).map(k -> k.getPath()).collect(Collectors.toSet());
	}

	@Test
	void loadingTheModRegistersAndBindsEverything() {
		// These are set equalities, so an extra id fails the test just as a missing one does.
		assertEquals(Set.of("huggy_wuggy_body", "huggy_wuggy", "huggy_wuggy_legs", "air", "air_2", "huggy_wuggy_dead", "huggy_path_trace_entity", "huggy_only_jumpscare_entity", "huggy_chase_theme_all"),
				ids(ForgeRegistries.ENTITY_TYPES));
		assertEquals(Set.of("huggy_wuggy_spawn_egg", "mobdespawner"), ids(ForgeRegistries.ITEMS));
		assertEquals(Set.of("huggy_wuggy_jumpscare", "huggy_wuggy_attack", "huggy_wuggy_step", "huggy_wuggy_step_vent", "huggy_wuggy_fall", "huggy_wuggy_chase", "attack", "chase", "fall", "jumpscare", "step", "vent_step"),
				ids(ForgeRegistries.SOUND_EVENTS));
		assertEquals(Set.of("blood"), ids(ForgeRegistries.PARTICLE_TYPES));
		assertEquals(Set.of("huggu_wuggu_config_gui"), ids(ForgeRegistries.MENU_TYPES));
		// Loops over every registered entity type, not only the mod's.
		for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
			assertTrue(DefaultAttributes.hasSupplier(type), "attributes of " + type);
			assertNotNull(EntityRenderers.create(type), "renderer of " + type);
		}
		// The particle is created at 0 65 0 with zero velocity; only its class is checked.
		assertInstanceOf(BloodParticle.class, ParticleEngine.createParticle(PoppyPlaytimeJavaModParticleTypes.BLOOD.get(), game.level(), 0, 65, 0, 0, 0, 0));
		Inventory inventory = Minecraft.getInstance().f_91074_.getInventory();
		// The client player's inventory backs both the menu and its screen. The menu gets window
		// id 1 and a buffer carrying block position 0 64 0.
		assertInstanceOf(HugguWugguConfigGUIScreen.class, MenuScreens.create(PoppyPlaytimeJavaModMenus.HUGGU_WUGGU_CONFIG_GUI.get(),
				PoppyPlaytimeJavaModMenus.HUGGU_WUGGU_CONFIG_GUI.get().create(1, inventory, new FriendlyByteBuf().writeBlockPos(new BlockPos(0, 64, 0))), inventory, Component.literal("")));
		// Clears the client screen so that later tests start with none open.
		Minecraft.getInstance().setScreen(null);
		assertNotNull(game.server.getCommands().getDispatcher().getRoot().getChild("poppyplaytimejavaconfig"));
		assertNotNull(game.server.getCommands().getDispatcher().getRoot().getChild("no_poppy_overlay"));
		// A stone two blocks above y 64 must block natural spawning there; finally removes it even
		// if the assertion fails, because reset does not clear blocks.
		run("setblock 0 66 0 minecraft:stone");
		try {
			assertFalse(SpawnPlacements.checkSpawnRules(PoppyPlaytimeJavaModEntities.HUGGY_WUGGY.get(), game.level(), MobSpawnType.NATURAL, new BlockPos(0, 64, 0), RandomSource.create()));
		} finally {
			run("setblock 0 66 0 minecraft:air");
		}
	}

	@Test
	void spawnEggSpawnsAHuggyWuggy() {
		run("use poppy_playtime_java:huggy_wuggy_spawn_egg 2 63 2");
		// After the egg is used on block 2 63 2, exactly one HuggyWuggyEntity is expected at 2.5
		// 64 2.5, the centre of the block above, within a squared distance of 1e-9.
		assertEquals(1, game.level().getAllEntities().stream().filter(e -> e instanceof HuggyWuggyEntity && e.distanceToSqr(new Vec3(2.5, 64, 2.5)) < 1e-9).count());
	}
}
