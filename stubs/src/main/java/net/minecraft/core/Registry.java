// Stand-in for the game (not Minecraft): a data-driven registry (damage types).
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;

public class Registry<T> {
	private final Map<ResourceKey<T>, Holder<T>> holders = new HashMap<>();
	private final Function<ResourceKey<T>, T> factory;

	public Registry(Function<ResourceKey<T>, T> factory) {
		this.factory = factory;
	}

	/**
	 * Never throws; an unknown key gets a fresh entry from the factory.
	 */
	public Holder<T> getHolderOrThrow(ResourceKey<T> key) {
		return holders.computeIfAbsent(key, k -> new Holder<>(factory.apply(k)));
	}

	public Holder<T> m_246971_(ResourceKey<T> key) {
		return getHolderOrThrow(key);
	}
}
