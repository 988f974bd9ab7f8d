/*
 * A GeckoLib-animated hostile mob with 200 health that melee-attacks players and anything that
 * hurts it, but does not start an attack while a cooldown flag is set in its persistent data. On
 * spawn it calls HuggyWuggyBodySpawnProcedure after the vanilla spawn setup. Animation is split
 * between two controllers that share the animationprocedure field. The movement controller loops
 * walk or idle while the field is "empty", and the procedure controller plays a one-shot animation
 * named by the field, then resets the field to "empty".
 */
package net.mcreator.poppyplaytimejava.entity;

import javax.annotation.Nullable;

import net.mcreator.poppyplaytimejava.init.PoppyPlaytimeJavaModEntities;
import net.mcreator.poppyplaytimejava.procedures.HuggyWuggyBodySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HuggyWuggyBodyEntity extends Monster implements GeoEntity {
	/**
	 * Synced to clients through entity data. Its default is set in defineSynchedData, which must
	 * run before any get or set.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.defineId(HuggyWuggyBodyEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(HuggyWuggyBodyEntity.class, EntityDataSerializers.STRING);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * A plain field, not synced entity data. The value "empty" means no one-shot animation is
	 * pending, which hands the model to the movement controller.
	 */
	public String animationprocedure = "empty";

	public HuggyWuggyBodyEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(PoppyPlaytimeJavaModEntities.HUGGY_WUGGY_BODY.get(), world);
	}

	public HuggyWuggyBodyEntity(EntityType<HuggyWuggyBodyEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
	}

	@Override
	protected void defineSynchedData() {
		super.defineSynchedData();
		this.entityData.define(ANIMATION, "undefined");
		this.entityData.define(TEXTURE, "notexture");
	}

	public void setTexture(String texture) {
		this.entityData.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.entityData.m_135370_(TEXTURE);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Priority 1 is checked before the stroll and look goals. The override stops an attack
		// from starting while the "HuggyWuggyAttackCooldown" persistent-data check returns true,
		// but an attack already running is not stopped by it.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			public boolean canUse() {
				if (HuggyWuggyBodyEntity.this.getPersistentData().m_128471_("HuggyWuggyAttackCooldown"))
					return false;
				return super.canUse();
			}
		});
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		// Targets the nearest player with mustSee false, so no line of sight is needed to pick a
		// target.
		this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.goalSelector.addGoal(4, new RandomStrollGoal(this, 1));
		this.goalSelector.addGoal(5, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(6, new FloatGoal(this));
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Vanilla setup runs first so the procedure sees a fully set-up entity, and its result is
		// returned unchanged.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata, tag);
		HuggyWuggyBodySpawnProcedure.execute(world, this);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 200);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}

	/**
	 * Returning STOP while a one-shot is pending lets the procedure controller take over the
	 * model.
	 */
	private PlayState movementPredicate(AnimationState<HuggyWuggyBodyEntity> event) {
		if (this.animationprocedure.equals("empty")) {
			if (event.isMoving())
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.huggy_wuggy_bd.walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.huggy_wuggy_bd.idle"));
		}
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState<HuggyWuggyBodyEntity> event) {
		// A new one-shot starts only once the controller has stopped. If it is still stopped right
		// after setAnimation, the name is cleared back to "empty" and the controller is reset, so
		// the movement controller resumes.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			return PlayState.STOP;
		}
		return PlayState.CONTINUE;
	}

	public String getSyncedAnimation() {
		return this.entityData.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.entityData.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers blend over 4 ticks when they switch animations.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
