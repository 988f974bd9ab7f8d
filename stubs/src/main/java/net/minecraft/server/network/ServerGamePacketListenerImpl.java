// Stand-in for the game (not Minecraft): a server player's connection; teleports move the player.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		player.teleportTo(x, y, z);
		player.setYRot(yRot);
		player.setXRot(xRot);
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		teleport(x, y, z, yRot, xRot);
	}
}
