package net.mcreator.poppyplaytimejava.entity.model;

import net.mcreator.poppyplaytimejava.entity.HuggyWuggyEntity;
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
		// The texture depends on the entity's own getTexture() value. For example, "huggy"
		// resolves to poppy_playtime_java:textures/entities/huggy.png.
		return new ResourceLocation("poppy_playtime_java", "textures/entities/" + entity.getTexture() + ".png");
	}

	/**
	 * Bones are looked up by name each call. A bone missing from the geo file is skipped and never
	 * fails.
	 */
	@Override
	public void setCustomAnimations(HuggyWuggyEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("head");
		CoreGeoBone eyeball = this.getAnimationProcessor().getBone("eyeball_head");
		CoreGeoBone eyeball2 = this.getAnimationProcessor().getBone("eyeball2_head");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Head angles arrive in degrees and bones take radians. For example, 90 × π/180 ≈
			// 1.571.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}

		if (eyeball != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Both eyeball bones get the head's yaw with the opposite sign.
			eyeball.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F) * -1);
		}

		if (eyeball2 != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			eyeball2.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F) * -1);
		}
	}
}
