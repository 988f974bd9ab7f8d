// Stand-in for the game (not Minecraft): targets whoever last hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
	private int timestamp;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignored) {
		super(mob);
	}

	@Override
	public boolean canUse() {
		return mob.getLastHurtByMobTimestamp() != timestamp && canAttack(mob.getLastHurtByMob());
	}

	@Override
	public void start() {
		timestamp = mob.getLastHurtByMobTimestamp();
		mob.setTarget(mob.getLastHurtByMob());
	}
}
