// Stand-in for the game (not Minecraft): names one layer of an entity model.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public final class ModelLayerLocation {
	private final ResourceLocation model;
	private final String layer;

	public ModelLayerLocation(ResourceLocation model, String layer) {
		this.model = model;
		this.layer = layer;
	}

	public ResourceLocation getModel() {
		return this.model;
	}

	public String getLayer() {
		return this.layer;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ModelLayerLocation other && other.model.equals(this.model) && other.layer.equals(this.layer);
	}

	@Override
	public int hashCode() {
		return 31 * this.model.hashCode() + this.layer.hashCode();
	}

	@Override
	public String toString() {
		return this.model + "#" + this.layer;
	}
}
