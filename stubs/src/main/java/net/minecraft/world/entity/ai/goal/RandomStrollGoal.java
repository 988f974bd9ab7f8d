// Stand-in for the game (not Minecraft): now and then (1 in 120 ticks) walks the mob to a random spot on the ground within 10 blocks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	private final PathfinderMob mob;
	private final double speedModifier;
	private final RandomSource random = RandomSource.create();

	public RandomStrollGoal(PathfinderMob mob, double speed) {
		this.mob = mob;
		this.speedModifier = speed;
	}

	@Override
	public boolean canUse() {
		return mob.getTarget() == null && random.nextInt(120) == 0;
	}

	@Override
	public boolean canContinueToUse() {
		return !mob.getNavigation().isDone();
	}

	@Override
	public void stop() {
		mob.getNavigation().stop();
	}

	@Override
	public void start() {
		mob.getNavigation().moveTo(mob.getX() + random.nextInt(21) - 10, mob.getY(), mob.getZ() + random.nextInt(21) - 10, speedModifier);
	}
}
