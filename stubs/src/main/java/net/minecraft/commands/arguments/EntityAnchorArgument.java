// Stand-in for the game (not Minecraft): the feet or eyes of an entity.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET, EYES
	}
}
