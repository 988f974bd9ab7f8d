/*
 * Runs on every living-entity tick and drives a HuggyWuggyEntity's melee behaviour through values
 * in its synced entity data. While the mob is alive, each tick counts down its attack cooldown,
 * attack animation and jumpscare counters. It then scans entities within 1.75 blocks and either
 * starts a jumpscare or lands a delayed hit. After a hit, it queues an attack sound for everything
 * within 3 blocks. The counters rely on being decremented once per tick, so the values set below
 * are lengths in ticks.
 */
package net.mcreator.poppyplaytimejava.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.poppyplaytimejava.PoppyPlaytimeJavaMod;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HuggyWuggyAttackTickUpdateProcedure {
	/**
	 * Forge calls this for every living entity on every tick, so the type check further down
	 * limits the work to HuggyWuggyEntity.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Lets other code run the same per-tick logic without an event object.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean attack_sound = false;
		if (entity instanceof HuggyWuggyEntity) {
			if (entity.m_6084_()) {
				// Counts the attack animation down by one per tick and stops at zero, so a value
				// of 15 plays for 15 ticks.
				if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_attack_animation_play) : 0) > 0) {
					if (entity instanceof HuggyWuggyEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_attack_animation_play, (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_attack_animation_play) : 0) - 1);
				}
				// The attack cooldown also stops at zero; an attack or jumpscare below needs it at
				// zero or less.
				if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_can_attack) : 0) > 0) {
					if (entity instanceof HuggyWuggyEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_can_attack, (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_can_attack) : 0) - 1);
				}
				// Once the animation has finished, a new variant of 0 or 1 is picked at random for
				// the next attack.
				if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_attack_animation_play) : 0) <= 0) {
					if (entity instanceof HuggyWuggyEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_attack_animation, Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 1)));
				}
				// The jumpscare counter keeps counting below zero and stops at -200. A jumpscare
				// sets it to 37, so the next one needs 37 + 200 = 237 ticks to pass.
				if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_jumpscare) : 0) > -200) {
					if (entity instanceof HuggyWuggyEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_jumpscare, (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_jumpscare) : 0) - 1);
				}
				// While a jumpscare is still playing (counter above 0), the running flag is held
				// off every tick.
				if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_jumpscare) : 0) > 0) {
					if (entity instanceof HuggyWuggyEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(HuggyWuggyEntity.DATA_running, false);
				}
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Sorted nearest first, so when several entities qualify, the nearest one
					// takes the attack.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.75), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entity == entityiterator)) {
							// Passes when two tests agree: whether any living entity is in a
							// 4-block cube centred on the mob, and whether this entity is the
							// mob's current target. With living entities present, only the target
							// passes; with none, only non-targets would.
							if (!world.m_6443_(LivingEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 4, 4, 4), e -> true).isEmpty() == ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator)) {
								// The jumpscare takes priority over a hit once both the cooldown
								// and the jumpscare counter have run out. It sets a 40-tick
								// cooldown, and "continue" skips the hit for this entity; the new
								// cooldown also blocks hits on every later entity in this scan.
								if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_can_attack) : 0) <= 0 && (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_jumpscare) : 0) <= -200) {
									if (entity instanceof HuggyWuggyEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_jumpscare, 28 + 9);
									if (entity instanceof HuggyWuggyEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_can_attack, 40);
									continue;
								}
								// Resetting the cooldown to 16 means at most one hit per tick and
								// one every 16 ticks. The 15-tick animation then plays and running
								// is turned off.
								if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_can_attack) : 0) <= 0) {
									attack_sound = true;
									if (entity instanceof HuggyWuggyEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_can_attack, 16);
									if (entity instanceof HuggyWuggyEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_attack_animation_play, 15);
									if (entity instanceof HuggyWuggyEntity _datEntSetL)
										_datEntSetL.m_20088_().m_135381_(HuggyWuggyEntity.DATA_running, false);
									// The damage lands 7 ticks later, with the mob as the source
									// and a random amount from 12 to 15. The target may have moved
									// away by then.
									PoppyPlaytimeJavaMod.queueServerWork(7, () -> {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), Mth.m_216271_(RandomSource.m_216327_(), 12, 15));
									});
								}
							}
						}
					}
				}
				if (attack_sound == true) {
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// Every entity within 3 blocks, including the mob itself, receives the
						// sound.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							PoppyPlaytimeJavaMod.queueServerWork(5, () -> {
								{
									Entity _ent = entityiterator;
									// Runs the playsound command as each entity with permission
									// level 4, so "@s" resolves to that entity. The check skips
									// the client side and entities without a server.
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
												_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												("playsound poppy_playtime_java:attack neutral @s"));
								}
							});
						}
					}
					attack_sound = false;
				}
			} else {
				// When the mob is not alive, the attack animation counter is cleared.
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_attack_animation_play, 0);
			}
		}
	}
}
