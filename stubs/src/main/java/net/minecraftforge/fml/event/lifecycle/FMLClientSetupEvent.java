// Stand-in for Forge (not Forge): a setup event fired once while the game loads.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
