// Stand-in for the game (not Minecraft): makes an entity type's renderer from a context that bakes model layers.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	class Context {
		private static final List<String> HUMANOID = List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg");
		private static final Map<ModelLayerLocation, List<String>> LAYERS = Map.of(
				ModelLayers.CHICKEN, List.of("head", "beak", "red_thing", "body", "right_leg", "left_leg", "right_wing", "left_wing"),
				ModelLayers.ZOMBIE, HUMANOID, ModelLayers.ZOMBIE_INNER_ARMOR, HUMANOID, ModelLayers.ZOMBIE_OUTER_ARMOR, HUMANOID);
		private final ModelManager modelManager = new ModelManager();

		public Context() {
		}

		/**
		 * Knows only the four layers above and bakes parts with no cubes, pose or children; an
		 * unknown layer throws IllegalArgumentException, as in the game.
		 */
		public ModelPart bakeLayer(ModelLayerLocation layer) {
			List<String> parts = LAYERS.get(layer);
			if (parts == null)
				throw new IllegalArgumentException("Layer " + layer + " has no model");
			Map<String, ModelPart> children = new HashMap<>();
			for (String part : parts)
				children.put(part, new ModelPart(Map.of()));
			return new ModelPart(children);
		}

		public ModelPart m_174023_(ModelLayerLocation layer) {
			return bakeLayer(layer);
		}

		public ModelManager getModelManager() {
			return this.modelManager;
		}

		public ModelManager m_266367_() {
			return getModelManager();
		}
	}
}
