// Stand-in for the game (not Minecraft): something on a screen that can be clicked.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	default boolean mouseClicked(double mouseX, double mouseY, int button) {
		return false;
	}
}
