// Stand-in for the game (not Minecraft): a player's inventory.
package net.minecraft.world.entity.player;

public class Inventory {
	public final Player player;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.player = player;
		this.f_35978_ = player;
	}
}
