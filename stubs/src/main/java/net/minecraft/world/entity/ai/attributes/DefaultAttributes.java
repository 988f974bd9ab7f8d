// Stand-in for the game (not Minecraft): the attribute set of each living type, filled by EntityAttributeCreationEvent.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> suppliers = new HashMap<>();

	static {
		// Only the player type starts here; the game's table lists every vanilla living type.
		suppliers.put(EntityType.PLAYER, Player.createAttributes().build());
	}

	public static void put(EntityType<?> type, AttributeSupplier supplier) {
		suppliers.put(type, supplier);
	}

	public static AttributeSupplier getSupplier(EntityType<?> type) {
		AttributeSupplier supplier = suppliers.get(type);
		if (supplier == null)
			throw new IllegalStateException("No attributes for living entity type " + type);
		return supplier;
	}

	public static boolean hasSupplier(EntityType<?> type) {
		return suppliers.containsKey(type);
	}
}
