// Stand-in for the game (not Minecraft): an NBT value.
package net.minecraft.nbt;

public interface Tag {
	Tag copy();
}
