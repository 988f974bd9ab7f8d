// Stand-in for the game (not Minecraft): a GUI screen: its widgets, keys, clicks and closing.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	public final List<Renderable> renderables = new ArrayList<>();
	private final List<GuiEventListener> children = new ArrayList<>();
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int width;
	public int height;

	protected Screen(Component title) {
		this.title = title;
	}

	public Component getTitle() {
		return this.title;
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.font;
		this.width = width;
		this.height = height;
		this.renderables.clear();
		this.children.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	protected <T extends GuiEventListener & Renderable> T m_142416_(T widget) {
		this.renderables.add(widget);
		this.children.add(widget);
		return widget;
	}

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		for (Renderable renderable : this.renderables)
			renderable.render(guiGraphics, mouseX, mouseY, partialTick);
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		m_88315_(guiGraphics, mouseX, mouseY, partialTick);
	}

	public void m_280273_(GuiGraphics guiGraphics) {
	}

	/**
	 * Only Escape (key 256) is handled here, and it always closes; the game's screen also moves
	 * focus with Tab and arrow keys and asks first whether Escape may close it.
	 */
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256) {
			m_7379_();
			return true;
		}
		return false;
	}

	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		return m_7933_(keyCode, scanCode, modifiers);
	}

	/**
	 * Stops at the first child that takes the click, as in the game, but sets no focus or dragging
	 * state.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (GuiEventListener child : this.children)
			if (child.mouseClicked(mouseX, mouseY, button))
				return true;
		return false;
	}

	public void tick() {
	}

	public void m_7379_() {
		this.f_96541_.setScreen(null);
	}

	public void removed() {
	}
}
