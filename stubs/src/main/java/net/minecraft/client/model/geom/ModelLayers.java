// Stand-in for the game (not Minecraft): the vanilla model layers the mod's renderers bake.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public final class ModelLayers {
	public static final ModelLayerLocation CHICKEN = register("chicken", "main");
	public static final ModelLayerLocation f_171277_ = CHICKEN;
	public static final ModelLayerLocation ZOMBIE = register("zombie", "main");
	public static final ModelLayerLocation f_171162_ = ZOMBIE;
	public static final ModelLayerLocation ZOMBIE_INNER_ARMOR = register("zombie", "inner_armor");
	public static final ModelLayerLocation f_171164_ = ZOMBIE_INNER_ARMOR;
	public static final ModelLayerLocation ZOMBIE_OUTER_ARMOR = register("zombie", "outer_armor");
	public static final ModelLayerLocation f_171165_ = ZOMBIE_OUTER_ARMOR;

	private ModelLayers() {
	}

	/**
	 * Only builds the location; the game's version also records it in a set of all layers and
	 * throws on a duplicate.
	 */
	private static ModelLayerLocation register(String model, String layer) {
		return new ModelLayerLocation(new ResourceLocation("minecraft", model), layer);
	}
}
