/*
 * Keeps two sets of mod variables in sync between server and clients. MapVariables is world-wide
 * saved data stored with the overworld, and a client keeps the last copy the server sent.
 * PlayerVariables is a capability attached to each real player. It is saved through NBT, copied
 * across death and respawn, and pushed to its owner on login and respawn. Both reach clients
 * through sync messages whose handlers overwrite the client copy on the main thread.
 */
package net.mcreator.poppyplaytimejava.network;

import java.util.function.Supplier;

import net.mcreator.poppyplaytimejava.PoppyPlaytimeJavaMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PoppyPlaytimeJavaModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Both sync messages are added to the mod channel at common setup, before any player can
		// log in.
		PoppyPlaytimeJavaMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		PoppyPlaytimeJavaMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers the capability type so PLAYER_VARIABLES_CAPABILITY resolves.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Runs only on the server. The player gets their own variables, then the current world
			// variables. If the capability is missing, orElse syncs a fresh all-zero object
			// instead.
			if (!event.getEntity().level().isClientSide()) {
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
				PoppyPlaytimeJavaMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(MapVariables.get(event.getEntity().level())));
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().level().isClientSide())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original player's capabilities are invalidated on death, so they are revived to
			// read them. The copy goes through an NBT round trip into the new player, and the
			// originals are invalidated again afterwards.
			event.getOriginal().reviveCaps();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original.writeNBT()));
			event.getOriginal().invalidateCaps();
		}
	}

	/**
	 * Stored under DATA_NAME in the overworld's data storage, so every dimension shares the same
	 * values.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "poppy_playtime_java_mapvars";
		public double DespawnHuggyWuggyBody = 0;
		public boolean NOPoppyOverlay = false;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			// Missing keys read as 0 and false, so an old or empty tag loads the defaults.
			DespawnHuggyWuggyBody = nbt.getDouble("DespawnHuggyWuggyBody");
			NOPoppyOverlay = nbt.getBoolean("NOPoppyOverlay");
		}

		@Override
		public CompoundTag save(CompoundTag nbt) {
			nbt.putDouble("DespawnHuggyWuggyBody", DespawnHuggyWuggyBody);
			nbt.putBoolean("NOPoppyOverlay", NOPoppyOverlay);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Marks the data dirty so it is saved, then broadcasts it to every player, but only
			// from a server-side Level.
			this.setDirty();
			if (world instanceof Level && !world.isClientSide())
				PoppyPlaytimeJavaMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * Client-side copy, replaced whenever a SavedDataSyncMessage arrives. It holds defaults
		 * until the first sync.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Any dimension is redirected to the overworld's storage. computeIfAbsent loads
				// the saved entry or creates an empty one.
				return serverLevelAcc.getLevel().getServer().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decoding builds a new MapVariables from the NBT written by buffer, so the receiver
			// never shares the sender's object.
			this.data = MapVariables.load(buffer.readNbt());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeNbt(message.data.save(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the receiving client replaces its copy, and the swap runs on the main
				// thread through enqueueWork.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Real players only, so FakePlayer instances get no variables, and getCapability on
			// them yields the orElse fallback.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("poppy_playtime_java", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider owns exactly one PlayerVariables. The LazyOptional hands out that same
		 * object.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Served for any side argument, and only for this mod's capability.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public double ChasePlayNumber = 0;
		public double ChaseLoopTimer = 0;
		public double PoppyCreditsGUITimer = 0;
		public double PoppyCreditsGUITransparency = 0;
		public boolean CanShowTheGUI = false;

		/**
		 * Does nothing unless called on a ServerPlayer, so client-side calls are ignored.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PoppyPlaytimeJavaMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("ChasePlayNumber", ChasePlayNumber);
			nbt.putDouble("ChaseLoopTimer", ChaseLoopTimer);
			nbt.putDouble("PoppyCreditsGUITimer", PoppyCreditsGUITimer);
			nbt.putDouble("PoppyCreditsGUITransparency", PoppyCreditsGUITransparency);
			nbt.putBoolean("CanShowTheGUI", CanShowTheGUI);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast assumes the tag is a CompoundTag, as writeNBT produces. Any other tag type
			// throws ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			ChasePlayNumber = nbt.getDouble("ChasePlayNumber");
			ChaseLoopTimer = nbt.getDouble("ChaseLoopTimer");
			PoppyCreditsGUITimer = nbt.getDouble("PoppyCreditsGUITimer");
			PoppyCreditsGUITransparency = nbt.getDouble("PoppyCreditsGUITransparency");
			CanShowTheGUI = nbt.getBoolean("CanShowTheGUI");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// The object is filled from the decoded NBT, a fresh copy separate from any
			// capability.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.readNbt());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeNbt((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Copies the values into the client player's capability by an NBT round trip. If
				// that capability is missing, they go into a throwaway object and are lost.
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.getInstance().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).readNBT(message.data.writeNBT());
			});
			context.setPacketHandled(true);
		}
	}
}
