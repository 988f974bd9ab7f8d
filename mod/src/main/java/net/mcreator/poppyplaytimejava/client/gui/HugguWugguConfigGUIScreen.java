/*
 * Shows a container screen with a background texture, five translated labels and two buttons,
 * built from a HugguWugguConfigGUIMenu whose world, x, y, z and player it copies in the
 * constructor. On a press, each button sends a HugguWugguConfigGUIButtonMessage with its index (0
 * or 1) and the stored x, y, z to the server through the mod's packet handler. It then calls the
 * message's static handleButtonAction on the client with the same values. Both buttons are also
 * stored in the guistate map, which is the same map object the menu class holds.
 */
package net.mcreator.poppyplaytimejava.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.poppyplaytimejava.PoppyPlaytimeJavaMod;
import net.mcreator.poppyplaytimejava.network.HugguWugguConfigGUIButtonMessage;
import net.mcreator.poppyplaytimejava.world.inventory.HugguWugguConfigGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HugguWugguConfigGUIScreen extends AbstractContainerScreen<HugguWugguConfigGUIMenu> {
	/**
	 * This holds the same reference as HugguWugguConfigGUIMenu.guistate, so entries put here are
	 * seen through the menu class too. Because it is static, every open screen shares it, and the
	 * button entries are replaced each time m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = HugguWugguConfigGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_do;
	Button button_do1;

	public HugguWugguConfigGUIScreen(HugguWugguConfigGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The values 176 and 166 are used again as both the drawn region and the texture size in
		// m_7286_, so the whole image is fitted into a 176 by 166 area. The button offsets in
		// m_7856_ are laid out inside that same area.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("poppy_playtime_java:textures/screens/huggu_wuggu_config_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// These three calls run in this order, so whatever the first call draws sits under the
		// superclass output and whatever the last call draws ends up on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white so the texture keeps its own colours.
		// Blending is switched on only around the draw and switched off afterwards, so later
		// rendering does not inherit it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here by calling m_6915_ on the client player and returning true,
		// so the superclass never receives that key. Every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Labels sit at fixed offsets with one shared colour value. The ones at y 6, 19 and 33 are
		// above the first button at y 46, and the ones at 72 and 89 are above the second button at
		// y 101.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.poppy_playtime_java.huggu_wuggu_config_gui.label_huggy_wuggy_can_find_path_trace"), 5, 6, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.poppy_playtime_java.huggu_wuggu_config_gui.label_to_players"), 60, 19, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.poppy_playtime_java.huggu_wuggu_config_gui.label_wip"), 74, 33, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.poppy_playtime_java.huggu_wuggu_config_gui.label_huggy_wuggy_can_only_jumpscare"), 6, 72, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.poppy_playtime_java.huggu_wuggu_config_gui.label_wip1"), 74, 89, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The index passed here (0, and 1 for the second button) is the only value that tells the
		// two presses apart, both in the packet and in the local handleButtonAction call.
		button_do = Button.m_253074_(Component.m_237115_("gui.poppy_playtime_java.huggu_wuggu_config_gui.button_do"), e -> {
			PoppyPlaytimeJavaMod.PACKET_HANDLER.sendToServer(new HugguWugguConfigGUIButtonMessage(0, x, y, z));
			HugguWugguConfigGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 69, this.f_97736_ + 46, 35, 20).m_253136_();
		// The button is stored in the shared map before it is added to the screen with m_142416_.
		guistate.put("button:button_do", button_do);
		this.m_142416_(button_do);

		button_do1 = Button.m_253074_(Component.m_237115_("gui.poppy_playtime_java.huggu_wuggu_config_gui.button_do1"), e -> {
			PoppyPlaytimeJavaMod.PACKET_HANDLER.sendToServer(new HugguWugguConfigGUIButtonMessage(1, x, y, z));
			HugguWugguConfigGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 69, this.f_97736_ + 101, 35, 20).m_253136_();
		guistate.put("button:button_do1", button_do1);
		this.m_142416_(button_do1);
	}
}
