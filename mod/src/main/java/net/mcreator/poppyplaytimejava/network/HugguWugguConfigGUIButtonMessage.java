/*
 * Carries a button press from a config screen to the server as four ints: button id and a block
 * position. The int-based constructor and buffer encode the message, and the buffer constructor
 * decodes it. handler then defers handleButtonAction to the main game thread with the sending
 * player. registerMessage adds the type to the mod's network channel during common setup.
 */
package net.mcreator.poppyplaytimejava.network;

import java.util.function.Supplier;

import net.mcreator.poppyplaytimejava.PoppyPlaytimeJavaMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HugguWugguConfigGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Fields are read in the same order buffer writes them: buttonID, x, y, z. Reordering either
	 * side would shift every value.
	 */
	public HugguWugguConfigGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public HugguWugguConfigGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(HugguWugguConfigGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(HugguWugguConfigGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is looked up when the packet is handled but used only inside the queued task,
		// which runs later on the main thread.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		// The packet is marked handled right away, before the queued work has run.
		context.setPacketHandled(true);
	}

	/**
	 * Both buttons are work in progress: the screen labels them WIP and no procedure is bound to either, so no button
	 * changes anything yet.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PoppyPlaytimeJavaMod.addNetworkMessage(HugguWugguConfigGUIButtonMessage.class, HugguWugguConfigGUIButtonMessage::buffer, HugguWugguConfigGUIButtonMessage::new, HugguWugguConfigGUIButtonMessage::handler);
	}
}
