// Stand-in for the game (not Minecraft): keeps a target while it is alive, in follow range and not a creative or spectator player.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;

	protected TargetGoal(Mob mob) {
		this.mob = mob;
	}

	protected boolean canAttack(LivingEntity target) {
		double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
		return target != null && target != mob && target.isAlive() && mob.distanceToSqr(target.position()) <= range * range && !(target instanceof Player p && (p.isCreative() || p.isSpectator()));
	}

	@Override
	public boolean canContinueToUse() {
		return canAttack(mob.getTarget());
	}

	@Override
	public void stop() {
		mob.setTarget(null);
	}
}
