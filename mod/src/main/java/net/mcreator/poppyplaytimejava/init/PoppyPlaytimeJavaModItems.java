/*
 * Registers two items under the poppy_playtime_java namespace: a spawn egg for the HUGGY_WUGGY
 * entity type and the MOBDESPAWNER item.
 */
package net.mcreator.poppyplaytimejava.init;

import net.mcreator.poppyplaytimejava.item.MOBDESPAWNERItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PoppyPlaytimeJavaModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "poppy_playtime_java");
	/**
	 * The egg takes the RegistryObject itself rather than its get() result, so the entity type is
	 * resolved lazily. The two ints are the egg's two colours.
	 */
	public static final RegistryObject<Item> HUGGY_WUGGY_SPAWN_EGG = REGISTRY.register("huggy_wuggy_spawn_egg",
			() -> new ForgeSpawnEggItem(PoppyPlaytimeJavaModEntities.HUGGY_WUGGY, -15380055, -13210154, new Item.Properties()));
	public static final RegistryObject<Item> MOBDESPAWNER = REGISTRY.register("mobdespawner", () -> new MOBDESPAWNERItem());
}
