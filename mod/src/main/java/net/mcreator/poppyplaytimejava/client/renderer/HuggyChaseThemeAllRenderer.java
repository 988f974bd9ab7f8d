/*
 * Renders the entity with a vanilla chicken model and a zero shadow radius, plus an EyesLayer. The
 * layer's render type and the entity texture both point at the same notexture.png resource.
 */
package net.mcreator.poppyplaytimejava.client.renderer;

import net.mcreator.poppyplaytimejava.entity.HuggyChaseThemeAllEntity;
import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class HuggyChaseThemeAllRenderer extends MobRenderer<HuggyChaseThemeAllEntity, ChickenModel<HuggyChaseThemeAllEntity>> {
	public HuggyChaseThemeAllRenderer(EntityRendererProvider.Context context) {
		super(context, new ChickenModel(context.m_174023_(ModelLayers.f_171277_)), 0f);
		// The anonymous EyesLayer overrides only its render type, and it is attached to this
		// renderer so it draws over the chicken model.
		this.m_115326_(new EyesLayer<HuggyChaseThemeAllEntity, ChickenModel<HuggyChaseThemeAllEntity>>(this) {
			@Override
			public RenderType m_5708_() {
				return RenderType.m_110488_(new ResourceLocation("poppy_playtime_java:textures/entities/notexture.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(HuggyChaseThemeAllEntity entity) {
		return new ResourceLocation("poppy_playtime_java:textures/entities/notexture.png");
	}
}
