/*
 * Draws the entity through GeckoLib's GeoEntityRenderer with a new HuggyWuggyModel and a
 * half-block shadow radius.
 */
package net.mcreator.poppyplaytimejava.client.renderer;

import net.mcreator.poppyplaytimejava.entity.HuggyWuggyEntity;
import net.mcreator.poppyplaytimejava.entity.model.HuggyWuggyModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HuggyWuggyRenderer extends GeoEntityRenderer<HuggyWuggyEntity> {
	public HuggyWuggyRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HuggyWuggyModel());
		// Set after super so it replaces whatever shadow radius the base constructor assigned.
		this.shadowRadius = 0.5f;
	}
}
