// Stand-in for Forge (not Forge): who a message from the server goes to.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> target) {
		return new PacketTarget((ServerPlayer) (Object) target.get());
	}

	public PacketTarget noArg() {
		return new PacketTarget(null);
	}

	public record PacketTarget(ServerPlayer player) {
	}
}
