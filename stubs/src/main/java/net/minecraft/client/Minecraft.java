// Stand-in for the game (not Minecraft): the client: its player, connection, open screen and pause state.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public static final int GUI_WIDTH = 427;
	public static final int GUI_HEIGHT = 240;
	public LocalPlayer f_91074_;
	public Screen screen;
	public final Font font = new Font();
	private final ClientPacketListener connection = new ClientPacketListener();
	private boolean pause;

	public static Minecraft getInstance() {
		return instance;
	}

	public static Minecraft m_91087_() {
		return getInstance();
	}

	public boolean isPaused() {
		return this.pause;
	}

	public boolean m_91104_() {
		return isPaused();
	}

	public void setPaused(boolean pause) {
		this.pause = pause;
	}

	public ClientPacketListener getConnection() {
		return this.connection;
	}

	/**
	 * Every screen here is given a fixed 427 by 240 size, while the game uses the window's scaled
	 * GUI size.
	 */
	public void setScreen(Screen screen) {
		if (this.screen != null)
			this.screen.removed();
		this.screen = screen;
		if (screen != null)
			screen.init(this, GUI_WIDTH, GUI_HEIGHT);
	}
}
