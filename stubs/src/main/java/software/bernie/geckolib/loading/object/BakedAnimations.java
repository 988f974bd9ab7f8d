// Stand-in for GeckoLib (not the library): the animations of one animation file, by name.
package software.bernie.geckolib.loading.object;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animation.Animation;

public record BakedAnimations(ResourceLocation source, Map<String, Animation> animations) {
	public Animation getAnimation(String name) {
		return this.animations.get(name);
	}
}
