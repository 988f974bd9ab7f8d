/*
 * Declares and registers nine entity types under the poppy_playtime_java namespace, then wires the
 * two setup steps Forge needs for them. Each static field builds an EntityType.Builder chain and
 * passes it to register, which leaves construction to a supplier that REGISTRY runs later. init
 * queues each entity class's static init onto common setup, and registerAttributes gives each type
 * its attribute map. A new type needs a field here, an init call, an attribute line and a renderer
 * entry in PoppyPlaytimeJavaModEntityRenderers.
 */
package net.mcreator.poppyplaytimejava.init;

import net.mcreator.poppyplaytimejava.entity.Air2Entity;
import net.mcreator.poppyplaytimejava.entity.AirEntity;
import net.mcreator.poppyplaytimejava.entity.HuggyChaseThemeAllEntity;
import net.mcreator.poppyplaytimejava.entity.HuggyOnlyJumpscareEntityEntity;
import net.mcreator.poppyplaytimejava.entity.HuggyPathTraceEntityEntity;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyBodyEntity;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyDeadEntity;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyEntity;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyLegsEntity;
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
	 * Static fields initialize top to bottom, so REGISTRY must stay above every field that calls
	 * register, or register would see it as null. Entries only come into being once this register
	 * is attached to the mod event bus.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "poppy_playtime_java");
	/**
	 * Every type in this class is a MONSTER with velocity updates and an update interval of 3.
	 * This body type uses a tracking range of 64, while HUGGY_WUGGY and HUGGY_WUGGY_LEGS below use
	 * 128.
	 */
	public static final RegistryObject<EntityType<HuggyWuggyBodyEntity>> HUGGY_WUGGY_BODY = register("huggy_wuggy_body",
			EntityType.Builder.<HuggyWuggyBodyEntity>m_20704_(HuggyWuggyBodyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HuggyWuggyBodyEntity::new).m_20699_(0.6f, 1.9f));
	public static final RegistryObject<EntityType<HuggyWuggyEntity>> HUGGY_WUGGY = register("huggy_wuggy",
			EntityType.Builder.<HuggyWuggyEntity>m_20704_(HuggyWuggyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(HuggyWuggyEntity::new).m_20699_(0.7f, 5.2f));
	public static final RegistryObject<EntityType<HuggyWuggyLegsEntity>> HUGGY_WUGGY_LEGS = register("huggy_wuggy_legs",
			EntityType.Builder.<HuggyWuggyLegsEntity>m_20704_(HuggyWuggyLegsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(HuggyWuggyLegsEntity::new).m_20699_(0.6f, 1.9f));
	/**
	 * This type and the five after it add m_20719_ to the chain, which the first three types leave
	 * out.
	 */
	public static final RegistryObject<EntityType<AirEntity>> AIR = register("air", EntityType.Builder.<AirEntity>m_20704_(AirEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AirEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<Air2Entity>> AIR_2 = register("air_2", EntityType.Builder.<Air2Entity>m_20704_(Air2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Air2Entity::new).m_20719_().m_20699_(0.05f, 0.05f));
	public static final RegistryObject<EntityType<HuggyWuggyDeadEntity>> HUGGY_WUGGY_DEAD = register("huggy_wuggy_dead",
			EntityType.Builder.<HuggyWuggyDeadEntity>m_20704_(HuggyWuggyDeadEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HuggyWuggyDeadEntity::new).m_20719_().m_20699_(0.6f, 0.9f));
	/**
	 * HUGGY_PATH_TRACE_ENTITY, HUGGY_ONLY_JUMPSCARE_ENTITY and HUGGY_CHASE_THEME_ALL share an
	 * identical chain apart from their class and name.
	 */
	public static final RegistryObject<EntityType<HuggyPathTraceEntityEntity>> HUGGY_PATH_TRACE_ENTITY = register("huggy_path_trace_entity",
			EntityType.Builder.<HuggyPathTraceEntityEntity>m_20704_(HuggyPathTraceEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HuggyPathTraceEntityEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HuggyOnlyJumpscareEntityEntity>> HUGGY_ONLY_JUMPSCARE_ENTITY = register("huggy_only_jumpscare_entity",
			EntityType.Builder.<HuggyOnlyJumpscareEntityEntity>m_20704_(HuggyOnlyJumpscareEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HuggyOnlyJumpscareEntityEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HuggyChaseThemeAllEntity>> HUGGY_CHASE_THEME_ALL = register("huggy_chase_theme_all",
			EntityType.Builder.<HuggyChaseThemeAllEntity>m_20704_(HuggyChaseThemeAllEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HuggyChaseThemeAllEntity::new).m_20719_().m_20699_(0.5f, 0.5f));

	/**
	 * The same name is both the registry key and the argument to build. Passing them separately
	 * could let the two drift apart. The builder is captured by the supplier and only built when
	 * that supplier runs.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// Each name may be used only once, because DeferredRegister rejects a repeated name when
		// the calling field initializes.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs on the mod bus during common setup. enqueueWork defers the nine init calls to the main
	 * thread after the parallel setup phase, so they run one after another in the listed order.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			HuggyWuggyBodyEntity.init();
			HuggyWuggyEntity.init();
			HuggyWuggyLegsEntity.init();
			AirEntity.init();
			Air2Entity.init();
			HuggyWuggyDeadEntity.init();
			HuggyPathTraceEntityEntity.init();
			HuggyOnlyJumpscareEntityEntity.init();
			HuggyChaseThemeAllEntity.init();
		});
	}

	/**
	 * Each get() resolves to a registered EntityType, which works here because this event fires
	 * after registration. Each of the nine types is paired with the result of its own class's
	 * createAttributes, with m_22265_ applied to it.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(HUGGY_WUGGY_BODY.get(), HuggyWuggyBodyEntity.createAttributes().m_22265_());
		event.put(HUGGY_WUGGY.get(), HuggyWuggyEntity.createAttributes().m_22265_());
		event.put(HUGGY_WUGGY_LEGS.get(), HuggyWuggyLegsEntity.createAttributes().m_22265_());
		event.put(AIR.get(), AirEntity.createAttributes().m_22265_());
		event.put(AIR_2.get(), Air2Entity.createAttributes().m_22265_());
		event.put(HUGGY_WUGGY_DEAD.get(), HuggyWuggyDeadEntity.createAttributes().m_22265_());
		event.put(HUGGY_PATH_TRACE_ENTITY.get(), HuggyPathTraceEntityEntity.createAttributes().m_22265_());
		event.put(HUGGY_ONLY_JUMPSCARE_ENTITY.get(), HuggyOnlyJumpscareEntityEntity.createAttributes().m_22265_());
		event.put(HUGGY_CHASE_THEME_ALL.get(), HuggyChaseThemeAllEntity.createAttributes().m_22265_());
	}
}
