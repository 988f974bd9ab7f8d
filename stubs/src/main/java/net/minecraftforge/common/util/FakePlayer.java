// Stand-in for Forge (not Forge): a server player that no one plays; it is never in the world and hears nothing.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, GameProfile profile) {
		super(level.getServer(), level, profile);
	}

	@Override
	public void displayClientMessage(Component message, boolean actionBar) {
	}
}
