// Stand-in for the game (not Minecraft): who runs a command, where, and with what permission level.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import standin.Log;

public class CommandSourceStack {
	private final ServerLevel level;
	private final int permission;
	private final String textName;
	private final MinecraftServer server;
	private final Entity entity;

	/**
	 * The source, position, rotation and display name are dropped.
	 */
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server, @Nullable Entity entity) {
		this.level = level;
		this.permission = permission;
		this.textName = textName;
		this.server = server;
		this.entity = entity;
	}

	@Nullable
	public Entity getEntity() {
		return entity;
	}

	@Nullable
	public Entity m_81373_() {
		return getEntity();
	}

	public ServerLevel getLevel() {
		return level;
	}

	public ServerLevel m_81372_() {
		return getLevel();
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public String getTextName() {
		return textName;
	}

	public boolean hasPermission(int level) {
		return permission >= level;
	}

	/**
	 * Returns this same stack, unlike the game, which returns a copy whose feedback is silenced.
	 */
	public CommandSourceStack withSuppressedOutput() {
		return this;
	}

	public CommandSourceStack m_81324_() {
		return withSuppressedOutput();
	}

	public void sendFailure(Component message) {
		Log.println("[command error] " + message.getString());
	}
}
