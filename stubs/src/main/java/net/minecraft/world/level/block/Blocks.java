// Stand-in for the game (not Minecraft): the blocks the world is made of.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block AIR = new Block("minecraft:air", false);
	public static final Block STONE = new Block("minecraft:stone", true);
}
