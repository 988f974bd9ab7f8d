/*
 * Points GeckoLib at the same huggy_wuggy_bd geometry and animation files that the body and legs
 * models use. The texture is chosen by name from the entity on each call. It overrides no
 * per-frame bone changes, so this entity gets no head tracking.
 */
package net.mcreator.poppyplaytimejava.entity.model;

import net.mcreator.poppyplaytimejava.entity.HuggyWuggyDeadEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HuggyWuggyDeadModel extends GeoModel<HuggyWuggyDeadEntity> {
	@Override
	public ResourceLocation getAnimationResource(HuggyWuggyDeadEntity entity) {
		return new ResourceLocation("poppy_playtime_java", "animations/huggy_wuggy_bd.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HuggyWuggyDeadEntity entity) {
		return new ResourceLocation("poppy_playtime_java", "geo/huggy_wuggy_bd.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HuggyWuggyDeadEntity entity) {
		// The entity's getTexture() value becomes the file name under textures/entities/ with .png
		// appended. For "y", that is textures/entities/y.png.
		return new ResourceLocation("poppy_playtime_java", "textures/entities/" + entity.getTexture() + ".png");
	}
}
