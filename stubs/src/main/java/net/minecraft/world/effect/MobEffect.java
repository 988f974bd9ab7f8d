// Stand-in for the game (not Minecraft): a status effect; regeneration heals.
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

	@Override
	public String toString() {
		return id;
	}
}
