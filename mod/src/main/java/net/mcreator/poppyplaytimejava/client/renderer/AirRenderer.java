/*
 * Draws AirEntity with the stock chicken model and a shadow radius of 0. It adds an eyes layer
 * whose render type uses the same notexture.png as the base texture, so both passes draw that one
 * image. Unlike Air2Renderer, it adds no armour layer.
 */
package net.mcreator.poppyplaytimejava.client.renderer;

import net.mcreator.poppyplaytimejava.entity.AirEntity;
import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class AirRenderer extends MobRenderer<AirEntity, ChickenModel<AirEntity>> {
	public AirRenderer(EntityRendererProvider.Context context) {
		super(context, new ChickenModel(context.m_174023_(ModelLayers.f_171277_)), 0f);
		// The eyes layer path and the base texture path in m_5478_ are separate string literals.
		// Changing one without the other makes the two passes draw different images.
		this.m_115326_(new EyesLayer<AirEntity, ChickenModel<AirEntity>>(this) {
			@Override
			public RenderType m_5708_() {
				return RenderType.m_110488_(new ResourceLocation("poppy_playtime_java:textures/entities/notexture.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(AirEntity entity) {
		return new ResourceLocation("poppy_playtime_java:textures/entities/notexture.png");
	}
}
