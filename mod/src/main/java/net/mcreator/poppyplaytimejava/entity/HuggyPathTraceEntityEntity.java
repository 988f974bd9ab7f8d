/*
 * A hostile mob type with no goals of its own, no XP drop and AI left enabled. Its attributes give
 * 10 health, 0 armor, 3 attack damage, 0.3 movement speed and a 16 block follow range.
 */
package net.mcreator.poppyplaytimejava.entity;

import net.mcreator.poppyplaytimejava.init.PoppyPlaytimeJavaModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class HuggyPathTraceEntityEntity extends Monster {
	/**
	 * Builds the entity from the registered HUGGY_PATH_TRACE_ENTITY type; the packet contents are
	 * not read.
	 */
	public HuggyPathTraceEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(PoppyPlaytimeJavaModEntities.HUGGY_PATH_TRACE_ENTITY.get(), world);
	}

	public HuggyPathTraceEntityEntity(EntityType<HuggyPathTraceEntityEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
