// Stand-in for the game (not Minecraft): a status effect; regeneration heals, speed and slowness change how fast a mob walks.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
	private final String id;

	public MobEffect(String id) {
		this.id = id;
	}

	public void applyEffectTick(LivingEntity entity, int amplifier, int duration) {
		if (this == MobEffects.REGENERATION) {
			int k = 50 >> amplifier;
			if (k == 0 || duration % k == 0)
				entity.heal(1);
		}
	}

	public double speedFactor(int amplifier) {
		if (this == MobEffects.MOVEMENT_SPEED)
			return 1 + 0.2 * (amplifier + 1);
		if (this == MobEffects.MOVEMENT_SLOWDOWN)
			return Math.max(0, 1 - 0.15 * (amplifier + 1));
		return 1;
	}

	@Override
	public String toString() {
		return id;
	}
}
