// Stand-in for GeckoLib (not the library): the bones of a model's current geo file, and the pass that runs the controllers.
package software.bernie.geckolib.core.animation;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.loading.object.BakedAnimations;

public class AnimationProcessor<T extends GeoAnimatable> {
	private final Map<String, GeoBone> bones = new LinkedHashMap<>();
	private BakedGeoModel activeModel;

	public CoreGeoBone getBone(String boneName) {
		return this.bones.get(boneName);
	}

	public Collection<GeoBone> getRegisteredBones() {
		return this.bones.values();
	}

	public void setActiveModel(BakedGeoModel model) {
		if (model == this.activeModel)
			return;
		this.activeModel = model;
		this.bones.clear();
		for (GeoBone bone : model.topLevelBones())
			registerBone(bone);
	}

	private void registerBone(GeoBone bone) {
		this.bones.put(bone.getName(), bone);
		for (GeoBone child : bone.getChildBones())
			registerBone(child);
	}

	/**
	 * No keyframes are applied, unlike GeckoLib: after this pass each bone has its rest rotation
	 * until setCustomAnimations changes it.
	 */
	public void tickAnimation(AnimatableManager<T> manager, BakedAnimations animations, double tick, AnimationState<T> state) {
		for (GeoBone bone : this.bones.values())
			bone.resetRotation();
		for (AnimationController<T> controller : manager.getAnimationControllers().values())
			controller.process(animations, tick, state);
	}
}
