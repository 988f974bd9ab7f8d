/*
 * Registers one menu type, huggu_wuggu_config_gui, whose instances are built by the
 * HugguWugguConfigGUIMenu constructor.
 */
package net.mcreator.poppyplaytimejava.init;

import net.mcreator.poppyplaytimejava.world.inventory.HugguWugguConfigGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PoppyPlaytimeJavaModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "poppy_playtime_java");
	/**
	 * IForgeMenuType.create passes the extra buffer sent on opening to the factory, so the
	 * constructor must accept that buffer along with the window id and the inventory.
	 */
	public static final RegistryObject<MenuType<HugguWugguConfigGUIMenu>> HUGGU_WUGGU_CONFIG_GUI = REGISTRY.register("huggu_wuggu_config_gui", () -> IForgeMenuType.create(HugguWugguConfigGUIMenu::new));
}
