// Stand-in for the game (not Minecraft): the kind of a synced value.
package net.minecraft.network.syncher;

public class EntityDataSerializer<T> {
}
