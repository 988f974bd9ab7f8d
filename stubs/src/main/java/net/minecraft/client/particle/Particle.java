// Stand-in for the game (not Minecraft): a particle that moves, falls by its gravity, stops at solid blocks and dies after its lifetime.
package net.minecraft.client.particle;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public abstract class Particle {
	protected final Level level;
	protected final RandomSource random = RandomSource.create();
	protected double xo, yo, zo;
	protected double x, y, z;
	protected double xd, yd, zd;
	protected boolean hasPhysics = true;
	protected boolean removed;
	protected float bbWidth = 0.6f;
	protected float bbHeight = 1.8f;
	protected int age;
	protected int lifetime;
	protected float gravity;
	protected float friction = 0.98f;

	protected Particle(Level level, double x, double y, double z) {
		this.level = level;
		this.xo = this.x = x;
		this.yo = this.y = y;
		this.zo = this.z = z;
		this.lifetime = (int) (4.0f / (this.random.nextFloat() * 0.9f + 0.1f));
	}

	protected void setSize(float width, float height) {
		this.bbWidth = width;
		this.bbHeight = height;
	}

	public void tick() {
		this.xo = this.x;
		this.yo = this.y;
		this.zo = this.z;
		if (this.age++ >= this.lifetime) {
			remove();
			return;
		}
		this.yd -= 0.04 * this.gravity;
		// Collision here tests only the one block at the destination point and then stops all
		// three axes, while the game collides the particle's box and keeps motion on unblocked
		// axes.
		if (this.hasPhysics && this.level != null && this.level.getBlockState(BlockPos.containing(this.x + this.xd, this.y + this.yd, this.z + this.zd)).canOcclude()) {
			this.xd = 0;
			this.yd = 0;
			this.zd = 0;
		}
		this.x += this.xd;
		this.y += this.yd;
		this.z += this.zd;
		// No extra slowdown on the ground is applied here, unlike the game.
		this.xd *= this.friction;
		this.yd *= this.friction;
		this.zd *= this.friction;
	}

	public abstract ParticleRenderType getRenderType();

	public void remove() {
		this.removed = true;
	}

	public boolean isAlive() {
		return !this.removed;
	}

	public int getLifetime() {
		return this.lifetime;
	}
}
