/*
 * Draws the entity through GeckoLib's GeoEntityRenderer with a new HuggyWuggyLegsModel and a
 * half-block shadow radius.
 */
package net.mcreator.poppyplaytimejava.client.renderer;

import net.mcreator.poppyplaytimejava.entity.HuggyWuggyLegsEntity;
import net.mcreator.poppyplaytimejava.entity.model.HuggyWuggyLegsModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HuggyWuggyLegsRenderer extends GeoEntityRenderer<HuggyWuggyLegsEntity> {
	public HuggyWuggyLegsRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HuggyWuggyLegsModel());
		// Set after super so it replaces whatever shadow radius the base constructor assigned.
		this.shadowRadius = 0.5f;
	}
}
