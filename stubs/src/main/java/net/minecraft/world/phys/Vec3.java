// Stand-in for the game (not Minecraft): a 3D vector.
package net.minecraft.world.phys;

public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double x;
	public final double y;
	public final double z;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double x() {
		return x;
	}

	public double m_7096_() {
		return x;
	}

	public double y() {
		return y;
	}

	public double m_7098_() {
		return y;
	}

	public double z() {
		return z;
	}

	public double m_7094_() {
		return z;
	}

	public Vec3 add(double dx, double dy, double dz) {
		return new Vec3(x + dx, y + dy, z + dz);
	}

	public double distanceToSqr(Vec3 o) {
		return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z);
	}

	@Override
	public String toString() {
		// Prints each axis with two decimals, unlike Minecraft's Vec3, which prints every double
		// in full.
		return String.format("(%.2f, %.2f, %.2f)", x, y, z);
	}
}
