/*
 * Draws the entity through GeckoLib's GeoEntityRenderer with a new HuggyWuggyDeadModel and a
 * half-block shadow radius.
 */
package net.mcreator.poppyplaytimejava.client.renderer;

import net.mcreator.poppyplaytimejava.entity.HuggyWuggyDeadEntity;
import net.mcreator.poppyplaytimejava.entity.model.HuggyWuggyDeadModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HuggyWuggyDeadRenderer extends GeoEntityRenderer<HuggyWuggyDeadEntity> {
	public HuggyWuggyDeadRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HuggyWuggyDeadModel());
		// Set after super so it replaces whatever shadow radius the base constructor assigned.
		this.shadowRadius = 0.5f;
	}
}
