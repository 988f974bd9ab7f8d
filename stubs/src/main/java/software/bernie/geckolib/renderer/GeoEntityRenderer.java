// Stand-in for GeckoLib (not the library): renders an animated entity by posing its model's bones; draws nothing.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
	protected final GeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context renderManager, GeoModel<T> model) {
		super(renderManager);
		this.model = model;
	}

	public GeoModel<T> getGeoModel() {
		return this.model;
	}

	@Override
	public ResourceLocation getTextureLocation(T animatable) {
		return this.model.getTextureResource(animatable);
	}

	@Override
	public ResourceLocation m_5478_(T animatable) {
		return getTextureLocation(animatable);
	}

	@Override
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		this.model.getBakedModel(this.model.getModelResource(entity));
		// Angles are the current ones with partialTick ignored, where GeckoLib interpolates them
		// between ticks.
		float netHeadYaw = 0;
		boolean child = false;
		if (entity instanceof LivingEntity living) {
			netHeadYaw = living.yHeadRot - living.yBodyRot;
			child = living.isBaby();
		}
		Vec3 motion = entity.getDeltaMovement();
		AnimationState<T> animationState = new AnimationState<>(entity, motion.x * motion.x + motion.z * motion.z > 1.0E-6);
		animationState.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(child, entity.getXRot(), netHeadYaw));
		this.model.handleAnimations(entity, entity.getId(), animationState);
	}
}
