// Stand-in for the game (not Minecraft): the effects the mod uses.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect REGENERATION = new MobEffect("regeneration");
	public static final MobEffect f_19605_ = REGENERATION;
	public static final MobEffect MOVEMENT_SLOWDOWN = new MobEffect("slowness");
	public static final MobEffect f_19597_ = MOVEMENT_SLOWDOWN;
	public static final MobEffect MOVEMENT_SPEED = new MobEffect("speed");
	public static final MobEffect f_19596_ = MOVEMENT_SPEED;
}
