/*
 * Supplies GeckoLib with the animation, geometry and texture locations for the Huggy Wuggy entity,
 * and adjusts bones whenever custom animations are applied. The texture path is built per entity
 * from getTexture, so one model can serve several skins. setCustomAnimations turns the head toward
 * the entity's look direction and counter-rotates two eyeball bones around the vertical axis.
 */
package net.mcreator.poppyplaytimejava.entity.model;

import net.mcreator.poppyplaytimejava.entity.HuggyWuggyEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class HuggyWuggyModel extends GeoModel<HuggyWuggyEntity> {
	@Override
	public ResourceLocation getAnimationResource(HuggyWuggyEntity entity) {
		return new ResourceLocation("poppy_playtime_java", "animations/huggy_wuggy_bd.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HuggyWuggyEntity entity) {
		return new ResourceLocation("poppy_playtime_java", "geo/huggy_wuggy_bd.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HuggyWuggyEntity entity) {
		// For example, getTexture returning "skin_a" yields
		// poppy_playtime_java:textures/entities/skin_a.png.
		return new ResourceLocation("poppy_playtime_java", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(HuggyWuggyEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("head");
		CoreGeoBone eyeball = this.getAnimationProcessor().getBone("eyeball_head");
		CoreGeoBone eyeball2 = this.getAnimationProcessor().getBone("eyeball2_head");
		// Bones missing from the geometry file come back null, so each rotation is guarded.
		if (head != null) {
			int lookFactor = 0;
			// While the game is paused, lookFactor stays 0, so both head rotations become zero and
			// the head returns to neutral.
			boolean paused = Minecraft.m_91087_().m_91104_();
			if (!paused)
				lookFactor = 1;
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Converts degrees to radians: a pitch of 30 degrees becomes about 0.524.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F) * lookFactor);
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F) * lookFactor);
		}

		if (eyeball != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Negating the yaw turns the eyeball against the head, so a yaw of 45 degrees gives
			// about -0.785; this is not scaled by lookFactor, so it still applies while paused.
			eyeball.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F) * -1);
		}

		if (eyeball2 != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			eyeball2.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F) * -1);
		}
	}
}
