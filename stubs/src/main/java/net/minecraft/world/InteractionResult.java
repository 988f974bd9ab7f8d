// Stand-in for the game (not Minecraft): the outcome of using an item.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL
}
