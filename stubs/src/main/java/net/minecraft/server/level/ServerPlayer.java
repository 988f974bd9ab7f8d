// Stand-in for the game (not Minecraft): a player on the server; its messages are printed, its permission comes from the server's op list.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import standin.Log;

public class ServerPlayer extends Player {
	private final MinecraftServer server;
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	public final ServerGamePacketListenerImpl f_8906_ = connection;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.server = server;
	}

	/**
	 * Only prints; nothing is sent to a client.
	 */
	@Override
	public void displayClientMessage(Component message, boolean actionBar) {
		Log.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
	}

	@Override
	public boolean hasPermissions(int level) {
		return server.getProfilePermissions(getGameProfile()) >= level;
	}

	@Override
	public boolean isCreative() {
		return gameMode.getGameModeForPlayer() == GameType.CREATIVE;
	}

	@Override
	public boolean isSpectator() {
		return gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(CommandSource.NULL, position(), getRotationVector(), (ServerLevel) level(), server.getProfilePermissions(getGameProfile()), getName().getString(), getDisplayName(), server, this);
	}

	/**
	 * Respawns at once, unlike the game, where the player stays dead until the client asks to
	 * respawn.
	 */
	@Override
	public void die(DamageSource source) {
		super.die(source);
		server.getPlayerList().respawn(this);
	}
}
