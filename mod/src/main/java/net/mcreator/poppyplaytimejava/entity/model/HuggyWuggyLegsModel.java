/*
 * Supplies GeckoLib with resources for HuggyWuggyLegsEntity using the shared huggy_wuggy_bd
 * geometry and animation, with the texture named by the entity. Each frame, the "head" bone, if
 * the geometry has one, is rotated to the entity's head pitch and net head yaw. That rotation is
 * zeroed while the game is paused.
 */
package net.mcreator.poppyplaytimejava.entity.model;

import net.mcreator.poppyplaytimejava.entity.HuggyWuggyLegsEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class HuggyWuggyLegsModel extends GeoModel<HuggyWuggyLegsEntity> {
	@Override
	public ResourceLocation getAnimationResource(HuggyWuggyLegsEntity entity) {
		return new ResourceLocation("poppy_playtime_java", "animations/huggy_wuggy_bd.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HuggyWuggyLegsEntity entity) {
		return new ResourceLocation("poppy_playtime_java", "geo/huggy_wuggy_bd.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HuggyWuggyLegsEntity entity) {
		// The path is rebuilt from getTexture() on every call, so a changed texture name on the
		// entity takes effect on the next frame.
		return new ResourceLocation("poppy_playtime_java", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(HuggyWuggyLegsEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("head");
		// Without a "head" bone in the geometry, no rotation is applied.
		if (head != null) {
			int lookFactor = 0;
			// The paused check comes from the client Minecraft instance, so this method assumes it
			// runs on the client.
			boolean paused = Minecraft.m_91087_().m_91104_();
			if (!paused)
				lookFactor = 1;
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Angles in degrees become radians and are then multiplied by lookFactor. A net head
			// yaw of 90 gives about 1.571 radians unpaused and 0 paused.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F) * lookFactor);
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F) * lookFactor);
		}
	}
}
