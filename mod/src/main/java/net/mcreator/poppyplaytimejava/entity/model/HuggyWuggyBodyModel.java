/*
 * Supplies GeckoLib with the animation, geometry and texture for HuggyWuggyBodyEntity, and each
 * frame turns the bone named "head" to follow the entity's head pitch and yaw. Geometry and
 * animation come from the shared huggy_wuggy_bd files. The texture name is read from the entity on
 * every call, so it can change while the entity lives.
 */
package net.mcreator.poppyplaytimejava.entity.model;

import net.mcreator.poppyplaytimejava.entity.HuggyWuggyBodyEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class HuggyWuggyBodyModel extends GeoModel<HuggyWuggyBodyEntity> {
	@Override
	public ResourceLocation getAnimationResource(HuggyWuggyBodyEntity entity) {
		return new ResourceLocation("poppy_playtime_java", "animations/huggy_wuggy_bd.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HuggyWuggyBodyEntity entity) {
		return new ResourceLocation("poppy_playtime_java", "geo/huggy_wuggy_bd.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HuggyWuggyBodyEntity entity) {
		// If getTexture() returned "x", this would resolve to
		// poppy_playtime_java:textures/entities/x.png.
		return new ResourceLocation("poppy_playtime_java", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(HuggyWuggyBodyEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("head");
		// A geometry file without a bone named "head" makes this method do nothing.
		if (head != null) {
			int lookFactor = 0;
			// While the game is paused, lookFactor stays 0, so both rotations are set to 0 instead
			// of tracking the look direction.
			boolean paused = Minecraft.m_91087_().m_91104_();
			if (!paused)
				lookFactor = 1;
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Degrees are converted to radians. For example, a head pitch of 30 gives 30 × π/180 ≈
			// 0.524 radians, or 0 when paused.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F) * lookFactor);
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F) * lookFactor);
		}
	}
}
