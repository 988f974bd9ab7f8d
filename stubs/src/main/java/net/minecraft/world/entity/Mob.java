// Stand-in for the game (not Minecraft): a mob with goals, a target (each change posts LivingChangeTargetEvent) and navigation.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public abstract class Mob extends LivingEntity {
	public final GoalSelector goalSelector = new GoalSelector();
	public final GoalSelector targetSelector = new GoalSelector();
	protected int xpReward;
	protected final PathNavigation navigation;
	private LivingEntity target;
	private boolean noAi;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.navigation = new PathNavigation(this);
		setMaxUpStep(0.6f);
		if (level != null && !level.isClientSide())
			registerGoals();
	}

	protected void registerGoals() {
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16);
	}

	public void setNoAi(boolean noAi) {
		this.noAi = noAi;
	}

	@Nullable
	public LivingEntity getTarget() {
		return target;
	}

	@Nullable
	public LivingEntity m_5448_() {
		return getTarget();
	}

	public void setTarget(@Nullable LivingEntity target) {
		LivingChangeTargetEvent event = new LivingChangeTargetEvent(this, target);
		MinecraftForge.EVENT_BUS.post(event);
		this.target = event.getNewTarget();
	}

	public void m_6710_(@Nullable LivingEntity target) {
		setTarget(target);
	}

	public PathNavigation getNavigation() {
		return navigation;
	}

	public PathNavigation m_21573_() {
		return getNavigation();
	}

	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
		return spawnData;
	}

	public boolean doHurtTarget(Entity target) {
		// Only ATTACK_DAMAGE is dealt, whereas the game's mob also adds enchantment damage,
		// knockback and fire aspect.
		return target.hurt(damageSource(DamageTypes.MOB_ATTACK, this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
	}

	@Override
	protected void serverAiStep() {
		if (noAi)
			return;
		// Sensing and the move, look and jump controls are not ticked here, unlike the game's mob,
		// so only goals and navigation act.
		targetSelector.tick();
		goalSelector.tick();
		navigation.tick();
	}
}
