// Stand-in for the game (not Minecraft): renders a living entity's model and then each of its layers; draws nothing.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M model;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	public final boolean addLayer(RenderLayer<T, M> layer) {
		return this.layers.add(layer);
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return addLayer(layer);
	}

	@Override
	public M getModel() {
		return this.model;
	}

	@Override
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		float netHeadYaw = entity.yHeadRot - entity.yBodyRot;
		poseStack.pushPose();
		// Layers get 0 for limb swing and its amount, and the model itself is never drawn; the
		// game computes both and draws the model first.
		for (RenderLayer<T, M> layer : this.layers)
			layer.render(poseStack, buffer, packedLight, entity, 0, 0, partialTick, entity.tickCount + partialTick, netHeadYaw, entity.getXRot());
		poseStack.popPose();
		super.render(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
	}
}
