// Stand-in for the game (not Minecraft): a literal or translated text.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class Component {
	private final String text;
	private final boolean translate;

	private Component(String text, boolean translate) {
		this.text = text;
		this.translate = translate;
	}

	public static Component literal(String text) {
		return new Component(text, false);
	}

	public static Component m_237113_(String text) {
		return literal(text);
	}

	public static Component translatable(String key) {
		return new Component(key, true);
	}

	public static Component m_237115_(String key) {
		return translatable(key);
	}

	public String getString() {
		return translate ? Language.getOrDefault(text) : text;
	}

	/**
	 * Gives the resolved text, where the game's prints the component's structure.
	 */
	@Override
	public String toString() {
		return getString();
	}
}
