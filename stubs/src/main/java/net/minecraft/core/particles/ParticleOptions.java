// Stand-in for the game (not Minecraft): what a particle is made of.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}
