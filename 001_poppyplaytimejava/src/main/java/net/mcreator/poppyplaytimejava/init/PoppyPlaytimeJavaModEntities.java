package net.mcreator.poppyplaytimejava.init;

import net.mcreator.poppyplaytimejava.entity.HuggyWuggyDeadEntity;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PoppyPlaytimeJavaModEntities {
	/**
	 * The registry id for every entity type below is poppy_playtime_java:<name>.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"poppy_playtime_java");
	/**
	 * The live body is tracked out to 256 and the dead body to 128. Both send updates every 3
	 * ticks.
	 */
	public static final RegistryObject<EntityType<HuggyWuggyEntity>> HUGGY_WUGGY = register("huggy_wuggy",
			EntityType.Builder.m_20704_(HuggyWuggyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3).setCustomClientFactory(HuggyWuggyEntity::new)
					.m_20699_(0.7f, 1f));
	public static final RegistryObject<EntityType<HuggyWuggyDeadEntity>> HUGGY_WUGGY_DEAD = register("huggy_wuggy_dead",
			EntityType.Builder.m_20704_(HuggyWuggyDeadEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(HuggyWuggyDeadEntity::new).m_20699_(0f, 1f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is only finished inside the supplier, so each type is built when the
		// registry fires, not at class load.
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup handlers may run off the main thread. enqueueWork defers both init calls
		// onto it.
		event.enqueueWork(() -> {
			HuggyWuggyEntity.init();
			HuggyWuggyDeadEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() is valid here because attribute creation runs after the entity types are
		// registered. Each type needs an entry here.
		event.put(HUGGY_WUGGY.get(), HuggyWuggyEntity.createAttributes().m_22265_());
		event.put(HUGGY_WUGGY_DEAD.get(), HuggyWuggyDeadEntity.createAttributes().m_22265_());
	}
}
