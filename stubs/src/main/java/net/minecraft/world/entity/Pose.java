// Stand-in for the game (not Minecraft): entity poses.
package net.minecraft.world.entity;

public enum Pose {
	STANDING
}
