/*
 * On the client, links the config menu type to HugguWugguConfigGUIScreen so that opening that menu
 * shows this screen.
 */
package net.mcreator.poppyplaytimejava.init;

import net.mcreator.poppyplaytimejava.client.gui.HugguWugguConfigGUIScreen;
import net.mcreator.poppyplaytimejava.world.inventory.HugguWugguConfigGUIMenu;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PoppyPlaytimeJavaModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			// Queued with enqueueWork so that MenuScreens is called on the main thread rather than
			// a setup worker thread. The get() is valid because registration is done by client
			// setup.
			MenuScreens.<HugguWugguConfigGUIMenu, HugguWugguConfigGUIScreen>m_96206_(PoppyPlaytimeJavaModMenus.HUGGU_WUGGU_CONFIG_GUI.get(), HugguWugguConfigGUIScreen::new);
		});
	}
}
