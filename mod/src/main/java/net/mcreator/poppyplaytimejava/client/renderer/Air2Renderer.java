/*
 * Draws Air2Entity with the stock humanoid model and a shadow radius of 0. It adds an armour layer
 * built from two more humanoid models, then an eyes layer. The base texture and the eyes layer
 * both point at notexture.png, so the mob's image is drawn in two passes: once normally and once
 * with the eyes render type.
 */
package net.mcreator.poppyplaytimejava.client.renderer;

import net.mcreator.poppyplaytimejava.entity.Air2Entity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class Air2Renderer extends HumanoidMobRenderer<Air2Entity, HumanoidModel<Air2Entity>> {
	public Air2Renderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0f);
		// Layers are added in order, so the armour layer comes before the eyes layer when the
		// entity is rendered.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
		// This layer uses the same path as the texture location, so a change to one should be copied to the
		// other.
		this.m_115326_(new EyesLayer<Air2Entity, HumanoidModel<Air2Entity>>(this) {
			@Override
			public RenderType m_5708_() {
				// A new ResourceLocation is built on every call to this method rather than kept in
				// a field.
				return RenderType.m_110488_(new ResourceLocation("poppy_playtime_java:textures/entities/notexture.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(Air2Entity entity) {
		// This also builds a fresh ResourceLocation for each entity on every call. The entity
		// argument is ignored, so every Air2Entity gets the same image.
		return new ResourceLocation("poppy_playtime_java:textures/entities/notexture.png");
	}
}
