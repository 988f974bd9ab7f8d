/*
 * The main GeckoLib-animated hostile mob. It has 100 health, melee-attacks players and whatever
 * hurts it, and takes its hitbox height from synced entity data. Its melee and stroll goals run
 * only while HuggyWuggyCanMoveReturnProcedure allows it, and natural spawns are filtered by
 * HuggyWuggySpawningConditionProcedure. Each tick it advances a path-trace counter and refreshes
 * its dimensions, so changes to DATA_height resize the hitbox. Synced flags and counters choose
 * which looping clip the movement controller plays, while the procedure controller plays one-shots
 * named by the animationprocedure field.
 */
package net.mcreator.poppyplaytimejava.entity;

import net.mcreator.poppyplaytimejava.init.PoppyPlaytimeJavaModEntities;
import net.mcreator.poppyplaytimejava.procedures.HuggyWuggyCanMoveReturnProcedure;
import net.mcreator.poppyplaytimejava.procedures.HuggyWuggySpawningConditionProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnPlacements;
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
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HuggyWuggyEntity extends Monster implements GeoEntity {
	/**
	 * All of these accessors are synced to clients. Each gets its default in defineSynchedData,
	 * which must run before any read or write.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.STRING);
	/**
	 * DATA_attack_animation picks the attack clip (1 means attack2, any other value means attack),
	 * while a DATA_attack_animation_play above 0 makes the movement controller play it.
	 */
	public static final EntityDataAccessor<Integer> DATA_attack_animation = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_attack_animation_play = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_can_attack = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	/**
	 * DATA_down_animation, DATA_entity_hurt and DATA_jumpscare act as switches that are on while
	 * positive, selecting the get_up, hurt and jumpscare clips.
	 */
	public static final EntityDataAccessor<Integer> DATA_down_animation = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_entity_hurt = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_falled_number = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_falling_number = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_have_a_target = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	/**
	 * Also selects the family of movement clips: 19 gives the vent clips, 29 the sneak clips, and
	 * any other value the standard ones.
	 */
	public static final EntityDataAccessor<Integer> DATA_height = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_jumpscare = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	/**
	 * Grows by 1 in each baseTick and is never reset in this class.
	 */
	public static final EntityDataAccessor<Integer> DATA_pathtrace_to_player = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_running_number = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	/**
	 * DATA_falling and DATA_falled select the falling and down clips, and DATA_running selects the
	 * run clip when no state of higher priority applies.
	 */
	public static final EntityDataAccessor<Boolean> DATA_can_move = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_falled = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_falled_on_fall = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_falling = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_have_a_solid_block_2_blocks_up = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_have_a_solid_block_3_blocks_up = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_running = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.BOOLEAN);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Not synced. The value "empty" means no one-shot is pending and lets the movement controller
	 * run.
	 */
	public String animationprocedure = "empty";

	public HuggyWuggyEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(PoppyPlaytimeJavaModEntities.HUGGY_WUGGY.get(), world);
	}

	public HuggyWuggyEntity(EntityType<HuggyWuggyEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
	}

	@Override
	protected void defineSynchedData() {
		super.defineSynchedData();
		this.entityData.define(ANIMATION, "undefined");
		this.entityData.define(TEXTURE, "normal_huggy_wuggy_bd_all");
		this.entityData.define(DATA_attack_animation, 0);
		this.entityData.define(DATA_attack_animation_play, 0);
		this.entityData.define(DATA_can_attack, 0);
		this.entityData.define(DATA_down_animation, 0);
		this.entityData.define(DATA_entity_hurt, 0);
		this.entityData.define(DATA_falled_number, 0);
		this.entityData.define(DATA_falling_number, 0);
		this.entityData.define(DATA_have_a_target, 0);
		// The default of 39 gives a hitbox 3.9 blocks tall and 0.7 blocks wide through
		// getDimensions.
		this.entityData.define(DATA_height, 39);
		this.entityData.define(DATA_jumpscare, 0);
		this.entityData.define(DATA_pathtrace_to_player, 0);
		this.entityData.define(DATA_running_number, 0);
		this.entityData.define(DATA_can_move, true);
		this.entityData.define(DATA_falled, false);
		this.entityData.define(DATA_falled_on_fall, false);
		this.entityData.define(DATA_falling, false);
		this.entityData.define(DATA_have_a_solid_block_2_blocks_up, false);
		this.entityData.define(DATA_have_a_solid_block_3_blocks_up, false);
		this.entityData.define(DATA_running, false);
	}

	/**
	 * Reads the synced texture name, which defaults to "normal_huggy_wuggy_bd_all".
	 */
	public String getTexture() {
		return this.entityData.m_135370_(TEXTURE);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Both starting and continuing are gated. When the procedure returns false, an attack
		// already in progress stops at the next goal check, not only new attacks.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			public boolean canUse() {
				return super.canUse() && HuggyWuggyCanMoveReturnProcedure.execute(HuggyWuggyEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && HuggyWuggyCanMoveReturnProcedure.execute(HuggyWuggyEntity.this);
			}
		});
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		// Targets the nearest player without needing line of sight (mustSee false).
		this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		// Wandering uses the same movement gate as the melee goal, so a blocked entity stops
		// strolling too.
		this.goalSelector.addGoal(4, new RandomStrollGoal(this, 1) {
			@Override
			public boolean canUse() {
				return super.canUse() && HuggyWuggyCanMoveReturnProcedure.execute(HuggyWuggyEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && HuggyWuggyCanMoveReturnProcedure.execute(HuggyWuggyEntity.this);
			}
		});
		this.goalSelector.addGoal(5, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(6, new FloatGoal(this));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// DATA_entity_hurt is set to 5 only when the damage was accepted; the hurt clip then plays
		// while it stays above 0.
		boolean retval = super.m_6469_(source, amount);
		if (retval)
			this.entityData.m_135381_(DATA_entity_hurt, 5);
		return retval;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Adds 1 per tick, so a counter starting at 0 reads 20 after 20 ticks.
		this.entityData.m_135381_(DATA_pathtrace_to_player, this.entityData.m_135370_(DATA_pathtrace_to_player) + 1);
		// Runs getDimensions again, so a change to DATA_height takes effect here without waiting
		// for a pose change.
		this.refreshDimensions();
	}

	/**
	 * Width is fixed at 0.7 whatever the pose, and only the height follows the synced value.
	 */
	@Override
	public EntityDimensions getDimensions(Pose pose) {
		// DATA_height is in tenths of a block: 39 standing, 29 crouching, 19 crawling.
		return EntityDimensions.scalable(0.7f, this.entityData.m_135370_(DATA_height) / 10f);
	}

	public static void init() {
		// Natural spawns are placed on the ground using the heightmap that skips leaves. The
		// predicate passes the three integers read from pos to
		// HuggyWuggySpawningConditionProcedure, whose result decides the spawn.
		SpawnPlacements.register(PoppyPlaytimeJavaModEntities.HUGGY_WUGGY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			return HuggyWuggySpawningConditionProcedure.execute(world, x, y, z);
		});
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 100);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}

	/**
	 * The checks run in priority order: falling, fallen, getting up, jumpscare, attack, hurt,
	 * running, then height-based movement. The first true check wins, so a falling entity that is
	 * also hurt plays the falling clip.
	 */
	private PlayState movementPredicate(AnimationState<HuggyWuggyEntity> event) {
		if (this.animationprocedure.equals("empty")) {
			if (this.entityData.m_135370_(DATA_falling))
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.huggy_wuggy_bd.falling"));
			if (this.entityData.m_135370_(DATA_falled))
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.huggy_wuggy_bd.down"));
			if (this.entityData.m_135370_(DATA_down_animation) > 0)
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.huggy_wuggy_bd.get_up"));
			if (this.entityData.m_135370_(DATA_jumpscare) > 0)
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.huggy_wuggy_bd.jumpscare"));
			if (this.entityData.m_135370_(DATA_attack_animation_play) > 0) {
				if (this.entityData.m_135370_(DATA_attack_animation) == 1)
					return event.setAndContinue(RawAnimation.begin().thenLoop("animation.huggy_wuggy_bd.attack2"));
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.huggy_wuggy_bd.attack"));
			}
			if (this.entityData.m_135370_(DATA_entity_hurt) > 0)
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.huggy_wuggy_bd.hurt"));
			if (this.entityData.m_135370_(DATA_running))
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.huggy_wuggy_bd.run"));
			// Height picks the family of clips: 19 uses vent_walk or vent_idle, 29 uses sneak_walk
			// or sneak_idle, and any other value such as the default 39 uses walk or idle. Moving
			// chooses the walk variant.
			int height = this.entityData.m_135370_(DATA_height);
			if (height == 19) {
				if (event.isMoving())
					return event.setAndContinue(RawAnimation.begin().thenLoop("animation.huggy_wuggy_bd.vent_walk"));
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.huggy_wuggy_bd.vent_idle"));
			}
			if (height == 29) {
				if (event.isMoving())
					return event.setAndContinue(RawAnimation.begin().thenLoop("animation.huggy_wuggy_bd.sneak_walk"));
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.huggy_wuggy_bd.sneak_idle"));
			}
			if (event.isMoving())
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.huggy_wuggy_bd.walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.huggy_wuggy_bd.idle"));
		}
		// Returning STOP while a one-shot is pending lets the procedure controller drive the model
		// alone.
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState<HuggyWuggyEntity> event) {
		// A one-shot starts only after the controller has stopped. If it is still stopped right
		// after being set, the name is cleared and the controller is reset, so the movement
		// controller resumes.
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
		// Both controllers blend over 4 ticks, and both read animationprocedure to decide which
		// one drives the model.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
