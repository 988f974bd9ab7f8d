// Stand-in for GeckoLib (not the library): names an animatable's geo, texture and animation files, and runs its animations.
package software.bernie.geckolib.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoAnimatable> {
	private final AnimationProcessor<T> processor = new AnimationProcessor<>();
	private final Map<ResourceLocation, BakedGeoModel> bakedModels = new HashMap<>();

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	public BakedGeoModel getBakedModel(ResourceLocation location) {
		// The geo file is read on first request for each location and kept per GeoModel; GeckoLib
		// looks it up among models baked at resource reload.
		BakedGeoModel model = this.bakedModels.computeIfAbsent(location, GeckoLibCache::loadBakedModel);
		this.processor.setActiveModel(model);
		return model;
	}

	public AnimationProcessor<T> getAnimationProcessor() {
		return this.processor;
	}

	public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
		this.processor.tickAnimation(manager, GeckoLibCache.getBakedAnimations(getAnimationResource(animatable)), animatable.getTick(animatable), animationState);
		setCustomAnimations(animatable, instanceId, animationState);
	}

	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
	}
}
