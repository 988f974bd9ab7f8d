// Stand-in for the game (not Minecraft): runs a mob's goals by priority: each starts when it can be used, ticks, and stops when it can't go on.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private final List<Object[]> goals = new ArrayList<>();

	public void addGoal(int priority, Goal goal) {
		goals.add(new Object[]{priority, goal, false});
		goals.sort(Comparator.comparingInt(g -> (Integer) g[0]));
	}

	public void tick() {
		for (Object[] g : goals) {
			Goal goal = (Goal) g[1];
			if ((Boolean) g[2] && !goal.canContinueToUse()) {
				goal.stop();
				g[2] = false;
			} else if (!(Boolean) g[2] && goal.canUse()) {
				goal.start();
				g[2] = true;
			}
			if ((Boolean) g[2])
				goal.tick();
		}
	}
}
