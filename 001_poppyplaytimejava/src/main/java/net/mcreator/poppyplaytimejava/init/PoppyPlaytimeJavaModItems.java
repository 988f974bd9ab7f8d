package net.mcreator.poppyplaytimejava.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PoppyPlaytimeJavaModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "poppy_playtime_java");
	/**
	 * The RegistryObject is passed rather than its value, because the entity type may not exist
	 * yet when items register. The two ints are the egg's base and spot colours.
	 */
	public static final RegistryObject<Item> HUGGY_WUGGY_SPAWN_EGG = REGISTRY.register("huggy_wuggy_spawn_egg",
			() -> new ForgeSpawnEggItem(PoppyPlaytimeJavaModEntities.HUGGY_WUGGY, -13408513, -16759041, new Item.Properties()));
}
