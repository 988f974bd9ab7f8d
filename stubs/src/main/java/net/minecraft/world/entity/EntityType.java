// Stand-in for the game (not Minecraft): an entity type; it makes entities, and spawns them with the mob's spawn callback.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	/**
	 * A null factory makes create throw here, whereas the game's player type creates nothing and
	 * gives null.
	 */
	public static final EntityType<Player> PLAYER = new EntityType<>(null, MobCategory.MISC, new EntityDimensions(0.6f, 1.8f), "player");
	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final EntityDimensions dimensions;
	private final String name;

	EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, String name) {
		this.factory = factory;
		this.category = category;
		this.dimensions = dimensions;
		this.name = name;
	}

	public T create(Level level) {
		return factory.create(this, level);
	}

	/**
	 * Unlike the game, no random yaw is set, and the difficulty is a fresh instance rather than
	 * the level's at pos.
	 */
	public T spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = create(level);
		entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		if (entity instanceof Mob mob)
			mob.finalizeSpawn(level, new DifficultyInstance(), reason, null, null);
		level.addFreshEntity(entity);
		return entity;
	}

	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		return spawn(level, pos, reason);
	}

	public EntityDimensions getDimensions() {
		return dimensions;
	}

	public MobCategory getCategory() {
		return category;
	}

	@Override
	public String toString() {
		ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(this);
		return key == null ? "minecraft:" + name : key.toString();
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private EntityDimensions dimensions = new EntityDimensions(0.6f, 1.8f);

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return of(factory, category);
		}

		public Builder<T> sized(float width, float height) {
			this.dimensions = new EntityDimensions(width, height);
			return this;
		}

		public Builder<T> m_20699_(float width, float height) {
			return sized(width, height);
		}

		/**
		 * This and the next four setters ignore their arguments, whereas the game's builder
		 * records them.
		 */
		public Builder<T> fireImmune() {
			return this;
		}

		public Builder<T> m_20719_() {
			return fireImmune();
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			return this;
		}

		public EntityType<T> build(String name) {
			return new EntityType<>(factory, category, dimensions, name);
		}

		public EntityType<T> m_20712_(String name) {
			return build(name);
		}
	}
}
