// Stand-in for the game (not Minecraft): the local difficulty given to a spawning mob.
package net.minecraft.world;

public class DifficultyInstance {
}
