// Stand-in for the game (not Minecraft): an entity's synced values; only defined keys may be read or written.
package net.minecraft.network.syncher;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static int nextId = 0;
	private final Map<EntityDataAccessor<?>, Object> values = new LinkedHashMap<>();
	private final Entity entity;

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	/**
	 * Ignores the owner and serializer; ids count up across all classes, where the game numbers
	 * them per class.
	 */
	public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		return new EntityDataAccessor<>(nextId++);
	}

	public <T> void define(EntityDataAccessor<T> key, T value) {
		if (values.putIfAbsent(key, value) != null)
			throw new IllegalArgumentException("Synced data key " + key.getId() + " defined twice in " + entity.getClass().getSimpleName());
	}

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> key) {
		if (!values.containsKey(key))
			throw new IllegalArgumentException("Unknown synced data key " + key.getId() + " for " + entity.getClass().getSimpleName());
		return (T) values.get(key);
	}

	public <T> T m_135370_(EntityDataAccessor<T> key) {
		return get(key);
	}

	public <T> void set(EntityDataAccessor<T> key, T value) {
		get(key);
		values.put(key, value);
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		set(key, value);
	}
}
