// Stand-in for the game (not Minecraft): an idle goal that does nothing here.
package net.minecraft.world.entity.ai.goal;

public class RandomStrollGoal extends Goal {
	public RandomStrollGoal(net.minecraft.world.entity.PathfinderMob mob, double speed) {
	}

	@Override
	public boolean canUse() {
		return false;
	}
}
