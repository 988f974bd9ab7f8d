// Stand-in for Forge (not Forge): a registry of ids to game objects.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	V getValue(ResourceLocation key);

	ResourceLocation getKey(V value);

	boolean containsKey(ResourceLocation key);

	Collection<V> getValues();

	void register(ResourceLocation key, V value);

	String getName();

	static <V> IForgeRegistry<V> create(String name) {
		return new IForgeRegistry<V>() {
			private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

			@Override
			public V getValue(ResourceLocation key) {
				// Gives null for an unknown id, where Forge's registries with a default, such as
				// items, give their default entry.
				return entries.get(key);
			}

			@Override
			public ResourceLocation getKey(V value) {
				return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
			}

			@Override
			public boolean containsKey(ResourceLocation key) {
				return entries.containsKey(key);
			}

			@Override
			public Collection<V> getValues() {
				return entries.values();
			}

			@Override
			public void register(ResourceLocation key, V value) {
				if (entries.putIfAbsent(key, value) != null)
					throw new IllegalStateException("Duplicate " + name + " id " + key);
			}

			@Override
			public String getName() {
				return name;
			}
		};
	}
}
