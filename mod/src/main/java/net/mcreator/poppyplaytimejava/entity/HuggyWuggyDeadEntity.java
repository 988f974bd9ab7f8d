/*
 * A GeckoLib-animated mob with 10 health and no goals of its own. Its per-tick behaviour is handed
 * to HuggyWuggyDeadTickProcedure, which baseTick calls after the vanilla tick. It syncs an
 * animation name, a texture name that defaults to "normal_huggy_wuggy_bd_all", and an integer
 * DATA_despawn that starts at 0. Its two animation controllers share the animationprocedure field:
 * walk or idle loops while the field is "empty", otherwise a one-shot plays and then clears it.
 */
package net.mcreator.poppyplaytimejava.entity;

import net.mcreator.poppyplaytimejava.init.PoppyPlaytimeJavaModEntities;
import net.mcreator.poppyplaytimejava.procedures.HuggyWuggyDeadTickProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HuggyWuggyDeadEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.defineId(HuggyWuggyDeadEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(HuggyWuggyDeadEntity.class, EntityDataSerializers.STRING);
	/**
	 * A synced integer that starts at 0; nothing in this class reads or changes it after
	 * definition.
	 */
	public static final EntityDataAccessor<Integer> DATA_despawn = SynchedEntityData.defineId(HuggyWuggyDeadEntity.class, EntityDataSerializers.INT);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Not synced. The value "empty" means no one-shot animation is pending.
	 */
	public String animationprocedure = "empty";

	public HuggyWuggyDeadEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(PoppyPlaytimeJavaModEntities.HUGGY_WUGGY_DEAD.get(), world);
	}

	public HuggyWuggyDeadEntity(EntityType<HuggyWuggyDeadEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
	}

	@Override
	protected void defineSynchedData() {
		super.defineSynchedData();
		this.entityData.define(ANIMATION, "undefined");
		this.entityData.define(TEXTURE, "normal_huggy_wuggy_bd_all");
		this.entityData.define(DATA_despawn, 0);
	}

	/**
	 * Reads the synced value, so clients see the texture name the server set.
	 */
	public String getTexture() {
		return this.entityData.m_135370_(TEXTURE);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// The procedure runs every tick after the vanilla base tick and receives the entity's
		// level and the entity itself.
		HuggyWuggyDeadTickProcedure.execute(this.m_9236_(), this);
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

	/**
	 * Loops the huggy_wuggy_bd walk or idle clip according to GeckoLib's movement check, and
	 * returns STOP while a one-shot is pending.
	 */
	private PlayState movementPredicate(AnimationState<HuggyWuggyDeadEntity> event) {
		if (this.animationprocedure.equals("empty")) {
			if (event.isMoving())
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.huggy_wuggy_bd.walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.huggy_wuggy_bd.idle"));
		}
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState<HuggyWuggyDeadEntity> event) {
		// The pending one-shot starts only once the controller is stopped. If it is still stopped
		// right after being set, the name is reset to "empty" and the controller is reset, so the
		// movement animations resume.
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
		// Both controllers use a 4 tick transition.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
