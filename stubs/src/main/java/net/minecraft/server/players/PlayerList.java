// Stand-in for the game (not Minecraft): the players on the server: joining, broadcasts, and respawn after death.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.simple.SimpleChannel;
import standin.Log;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public void placeNewPlayer(ServerPlayer player) {
		players.add(player);
		server.overworld().addFreshEntity(player);
		Log.println("[server] " + player.getName().getString() + " joined the game");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public ServerPlayer respawn(ServerPlayer old) {
		ServerLevel level = server.overworld();
		ServerPlayer player = new ServerPlayer(server, level, old.getGameProfile());
		// Always 0.5, 64, 0.5; the game uses the player's respawn point or the world spawn.
		player.moveTo(0.5, 64, 0.5);
		old.discard();
		// Clone always reports a death here, whatever the cause of the respawn.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		if (SimpleChannel.connected() == old)
			SimpleChannel.connect(player);
		players.set(players.indexOf(old), player);
		level.addFreshEntity(player);
		Log.println("[server] " + player.getName().getString() + " respawned");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	/**
	 * actionBar is ignored.
	 */
	public void broadcastSystemMessage(Component message, boolean actionBar) {
		Log.println("[broadcast] " + message.getString());
	}

	public void m_240416_(Component message, boolean actionBar) {
		broadcastSystemMessage(message, actionBar);
	}
}
