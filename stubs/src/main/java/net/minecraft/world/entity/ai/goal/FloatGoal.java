// Stand-in for the game (not Minecraft): an idle goal that does nothing here.
package net.minecraft.world.entity.ai.goal;

public class FloatGoal extends Goal {
	public FloatGoal(net.minecraft.world.entity.Mob mob) {
	}

	@Override
	public boolean canUse() {
		return false;
	}
}
