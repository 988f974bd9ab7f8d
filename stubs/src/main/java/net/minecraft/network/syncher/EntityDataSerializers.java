// Stand-in for the game (not Minecraft): the kinds of synced values the mod uses.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>();
	public static final EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>();
	public static final EntityDataSerializer<String> STRING = new EntityDataSerializer<>();
}
