// Stand-in for the game (not Minecraft): a living entity: health, attributes, effects, damage, death (removed 20 ticks later), and each tick's event, AI and movement.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import standin.Log;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private float health;
	public int deathTime;
	public float yBodyRot, yHeadRot, f_20884_, f_20886_;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		this.health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR);
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	@Nullable
	public AttributeInstance getAttribute(Attribute attribute) {
		return attributes.getInstance(attribute);
	}

	public double getAttributeValue(Attribute attribute) {
		double value = attributes.getValue(attribute);
		if (attribute == Attributes.MOVEMENT_SPEED)
			for (MobEffectInstance effect : effects.values())
				value *= effect.getEffect().speedFactor(effect.getAmplifier());
		return value;
	}

	public float getHealth() {
		return health;
	}

	public float m_21223_() {
		return getHealth();
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public void m_21153_(float health) {
		setHealth(health);
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public float m_21233_() {
		return getMaxHealth();
	}

	public void heal(float amount) {
		// Unlike the game with Forge, no LivingHealEvent is posted, so nothing can change or
		// cancel the heal.
		if (getHealth() > 0)
			setHealth(getHealth() + amount);
	}

	public boolean isBaby() {
		return false;
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	@Override
	public boolean isAlive() {
		return !isRemoved() && health > 0;
	}

	public boolean addEffect(MobEffectInstance effect) {
		MobEffectInstance old = effects.get(effect.getEffect());
		// At equal amplifier a new instance replaces the old one even with a shorter duration,
		// whereas the game's effect update keeps the longer duration.
		if (old != null && old.getAmplifier() > effect.getAmplifier())
			return false;
		effects.put(effect.getEffect(), effect);
		return true;
	}

	public boolean m_7292_(MobEffectInstance effect) {
		return addEffect(effect);
	}

	public boolean hasEffect(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public boolean m_21023_(MobEffect effect) {
		return hasEffect(effect);
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return effects.values();
	}

	@Nullable
	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return lastHurtByMobTimestamp;
	}

	@Override
	public void setYBodyRot(float rot) {
		yBodyRot = rot;
	}

	@Override
	public void setYHeadRot(float rot) {
		yHeadRot = rot;
	}

	public float getYHeadRot() {
		return yHeadRot;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (level().isClientSide() || isRemoved() || isDeadOrDying())
			return false;
		if (source.getEntity() instanceof LivingEntity attacker) {
			lastHurtByMob = attacker;
			lastHurtByMobTimestamp = tickCount;
		}
		// The full amount is taken on every call: unlike the game, there is no armor reduction, no
		// invulnerability after a hit and no Forge attack or hurt event.
		setHealth(getHealth() - amount);
		Log.println("[damage] " + this + " took " + amount + " " + source.getMsgId() + " damage" + (source.getEntity() != null ? " from " + source.getEntity() : "") + ", health " + getHealth());
		if (isDeadOrDying())
			die(source);
		return true;
	}

	public void die(DamageSource source) {
		// Only logs here, whereas the game's die also posts LivingDeathEvent and drops loot.
		Log.println("[death] " + this + " died");
	}

	@Override
	public void kill() {
		hurt(damageSource(DamageTypes.GENERIC_KILL, null), Float.MAX_VALUE);
	}

	@Override
	public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
		int damage = (int) Math.ceil((fallDistance - 3) * multiplier);
		if (damage <= 0)
			return false;
		hurt(source, damage);
		return true;
	}

	protected void tickDeath() {
		++deathTime;
		if (deathTime >= 20 && !isRemoved())
			remove(RemovalReason.KILLED);
	}

	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		super.tick();
		if (!isRemoved() && !isDeadOrDying())
			aiStep();
	}

	@Override
	public void baseTick() {
		super.baseTick();
		if (isDeadOrDying())
			tickDeath();
		for (MobEffectInstance effect : new ArrayList<>(effects.values())) {
			if (!effect.tick(this))
				effects.remove(effect.getEffect());
		}
		f_20884_ = yBodyRot;
		f_20886_ = yHeadRot;
	}

	protected void serverAiStep() {
	}

	public void aiStep() {
		if (!level().isClientSide())
			serverAiStep();
		move(getDeltaMovement());
		Vec3 d = getDeltaMovement();
		double friction = onGround() ? 0.546 : 0.91;
		setDeltaMovement(d.x * friction, (d.y - (isNoGravity() ? 0 : 0.08)) * 0.98, d.z * friction);
	}
}
