/*
 * Draws the entity through GeckoLib's GeoEntityRenderer with a new HuggyWuggyBodyModel and a
 * half-block shadow radius.
 */
package net.mcreator.poppyplaytimejava.client.renderer;

import net.mcreator.poppyplaytimejava.entity.HuggyWuggyBodyEntity;
import net.mcreator.poppyplaytimejava.entity.model.HuggyWuggyBodyModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HuggyWuggyBodyRenderer extends GeoEntityRenderer<HuggyWuggyBodyEntity> {
	public HuggyWuggyBodyRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HuggyWuggyBodyModel());
		// Set after super so it replaces whatever shadow radius the base constructor assigned.
		this.shadowRadius = 0.5f;
	}
}
