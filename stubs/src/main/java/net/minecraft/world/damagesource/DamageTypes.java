// Stand-in for the game (not Minecraft): damage type keys.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

/**
 * These keys carry no registry, unlike Minecraft's.
 */
public class DamageTypes {
	public static final ResourceKey<DamageType> GENERIC = ResourceKey.create("generic");
	public static final ResourceKey<DamageType> f_268566_ = GENERIC;
	public static final ResourceKey<DamageType> FALL = ResourceKey.create("fall");
	public static final ResourceKey<DamageType> MOB_ATTACK = ResourceKey.create("mob_attack");
	public static final ResourceKey<DamageType> GENERIC_KILL = ResourceKey.create("generic_kill");
}
