// Stand-in for the game (not Minecraft): the GUI font; every glyph is taken as 6 pixels wide, as nothing is drawn.
package net.minecraft.client.gui;

public class Font {
	public final int lineHeight = 9;

	public int width(String text) {
		return text.length() * 6;
	}
}
