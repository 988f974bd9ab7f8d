// Stand-in for the game (not Minecraft): GUI drawing; it draws nothing and keeps what was drawn, for whoever reads it back.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final List<String> drawnStrings = new ArrayList<>();
	private final List<ResourceLocation> blitTextures = new ArrayList<>();

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		String string = text.getString();
		this.drawnStrings.add(string);
		return x + font.width(string);
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		this.blitTextures.add(texture);
	}

	public List<String> getDrawnStrings() {
		return this.drawnStrings;
	}

	public List<ResourceLocation> getBlitTextures() {
		return this.blitTextures;
	}
}
