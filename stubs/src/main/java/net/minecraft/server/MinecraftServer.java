// Stand-in for the game (not Minecraft): the server: one world, its players, its commands, its op list and its tick.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();
	private final Map<String, Integer> ops = new HashMap<>();

	public ServerLevel overworld() {
		return overworld;
	}

	/**
	 * The key is ignored; every key gives the one world.
	 */
	public ServerLevel getLevel(ResourceKey<Level> key) {
		return overworld;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public PlayerList m_6846_() {
		return getPlayerList();
	}

	public Commands getCommands() {
		return commands;
	}

	public Commands m_129892_() {
		return getCommands();
	}

	public int getProfilePermissions(GameProfile profile) {
		return ops.getOrDefault(profile.getName(), 0);
	}

	public void setOp(String name, int level) {
		ops.put(name, level);
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		overworld.tick(false);
		overworld.tick(true);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}
}
