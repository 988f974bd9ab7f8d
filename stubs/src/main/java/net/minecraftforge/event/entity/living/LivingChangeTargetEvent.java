// Stand-in for Forge (not Forge): fired when a mob changes its target; a listener may change the new target.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingChangeTargetEvent extends LivingEvent {
	private final LivingEntity originalTarget;
	private LivingEntity newTarget;

	public LivingChangeTargetEvent(LivingEntity entity, LivingEntity originalTarget) {
		super(entity);
		this.originalTarget = originalTarget;
		this.newTarget = originalTarget;
	}

	public LivingEntity getOriginalTarget() {
		return originalTarget;
	}

	public LivingEntity getNewTarget() {
		return newTarget;
	}

	public void setNewTarget(LivingEntity newTarget) {
		this.newTarget = newTarget;
	}
}
