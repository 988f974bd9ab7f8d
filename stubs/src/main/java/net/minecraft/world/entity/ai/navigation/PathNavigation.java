// Stand-in for the game (not Minecraft): walks a mob straight toward its destination at its movement speed.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	private final Mob mob;
	private Vec3 target;
	private double speedModifier;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	/**
	 * Always returns true and heads straight there; the game's navigation returns false when it
	 * finds no path.
	 */
	public boolean moveTo(double x, double y, double z, double speed) {
		this.target = new Vec3(x, y, z);
		this.speedModifier = speed;
		return true;
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		return moveTo(x, y, z, speed);
	}

	public boolean moveTo(Entity entity, double speed) {
		return moveTo(entity.getX(), entity.getY(), entity.getZ(), speed);
	}

	public void stop() {
		target = null;
	}

	public boolean isDone() {
		return target == null;
	}

	public Vec3 getTargetPos() {
		return target;
	}

	public void tick() {
		if (target == null)
			return;
		double dx = target.x - mob.getX(), dz = target.z - mob.getZ();
		double distance = Math.sqrt(dx * dx + dz * dz);
		if (distance < 0.5) {
			stop();
			return;
		}
		double step = Math.min(distance, mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier);
		mob.setDeltaMovement(dx / distance * step, mob.getDeltaMovement().y, dz / distance * step);
		mob.setYRot((float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90f);
		mob.setYBodyRot(mob.getYRot());
	}
}
