// Stand-in for the game (not Minecraft): the baked block and item models; the armor layer only keeps it.
package net.minecraft.client.resources.model;

public class ModelManager {
}
