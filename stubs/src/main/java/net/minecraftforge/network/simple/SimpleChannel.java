// Stand-in for Forge (not Forge): a channel in one process: each message is encoded, decoded and handed to the other side's handler.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import standin.Log;

public class SimpleChannel {
	private static ServerPlayer clientPlayer;
	private final ResourceLocation name;
	private final Map<Class<?>, Object[]> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	/**
	 * The server player that the one client plays.
	 */
	public static void connect(ServerPlayer player) {
		clientPlayer = player;
	}

	public static ServerPlayer connected() {
		return clientPlayer;
	}

	/**
	 * Ignores the id and finds the codec by message class, where Forge picks the decoder by the id
	 * sent with the message.
	 */
	public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		if (messages.putIfAbsent(type, new Object[]{encoder, decoder, handler}) != null)
			throw new IllegalStateException("Message registered twice on " + name + ": " + type.getSimpleName());
	}

	public <M> void sendToServer(M message) {
		// Runs the server handler at once in the caller's thread, with the connected player as
		// sender.
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, clientPlayer));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		// Only a target with no player or the connected player reaches the client handler;
		// messages for any other player are dropped.
		if (target.player() == null || (target.player() == clientPlayer && !(target.player() instanceof FakePlayer)))
			deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkEvent.Context context) {
		Object[] codec = messages.get(message.getClass());
		if (codec == null)
			throw new IllegalStateException("Unregistered message on " + name + ": " + message.getClass().getSimpleName());
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		((BiConsumer<M, FriendlyByteBuf>) codec[0]).accept(message, buffer);
		if (context.getDirection() == NetworkDirection.PLAY_TO_SERVER)
			Log.println("[network] " + message.getClass().getSimpleName() + " " + buffer + " from " + clientPlayer + " to the server");
		M decoded = ((Function<FriendlyByteBuf, M>) codec[1]).apply(buffer);
		((BiConsumer<M, Supplier<NetworkEvent.Context>>) codec[2]).accept(decoded, () -> context);
	}
}
