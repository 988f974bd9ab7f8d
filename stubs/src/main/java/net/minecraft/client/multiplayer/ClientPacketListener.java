// Stand-in for the game (not Minecraft): the client's connection; keeps the player list the server sent.
package net.minecraft.client.multiplayer;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ClientPacketListener {
	private final Map<UUID, PlayerInfo> playerInfoMap = new ConcurrentHashMap<>();

	public PlayerInfo getPlayerInfo(UUID uuid) {
		return this.playerInfoMap.get(uuid);
	}

	public void addPlayerInfo(PlayerInfo info) {
		this.playerInfoMap.put(info.getProfile().getId(), info);
	}

	public void removePlayerInfo(UUID uuid) {
		this.playerInfoMap.remove(uuid);
	}
}
