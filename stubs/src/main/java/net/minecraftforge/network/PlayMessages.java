// Stand-in for Forge (not Forge): the spawn packet a client-side entity factory receives.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
