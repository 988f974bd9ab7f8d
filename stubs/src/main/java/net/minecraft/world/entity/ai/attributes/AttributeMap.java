// Stand-in for the game (not Minecraft): a living entity's attributes, made from its type's set.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		supplier.values.forEach((a, v) -> instances.put(a, new AttributeInstance(v)));
	}

	public boolean hasAttribute(Attribute attribute) {
		return instances.containsKey(attribute);
	}

	@Nullable
	public AttributeInstance getInstance(Attribute attribute) {
		return instances.get(attribute);
	}

	public double getValue(Attribute attribute) {
		AttributeInstance instance = instances.get(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Attribute " + attribute + " is not in this set");
		// Returns only the base value here, because this stub's instances apply no modifiers,
		// unlike the game.
		return instance.getValue();
	}
}
