/*
 * Ties a two-part mob together on each tick: a body entity and a legs entity, which share state
 * only through boolean and double keys in their persistent data. Each legs entity draws a random
 * connection number once and copies it into the nearest body whose number is still 0. From then
 * on, each side acts only on the nearest partner that holds the same number. The body side starts
 * or stops the chase theme, counts down its attack timer, sends mobs that target it onto the legs,
 * and picks a posture from the blocks above the legs, writing the posture flags to both. The legs
 * side plays step sounds and queues their resets, runs the fall countdown and the fall procedure,
 * places the body on itself, shares effects and rotation, and picks textures from the body's
 * target, the posture flags and the attack timer.
 */
package net.mcreator.poppyplaytimejava.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.poppyplaytimejava.PoppyPlaytimeJavaMod;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyBodyEntity;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyLegsEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Forge registers this class on the event bus. The handler runs for every living entity, but only
 * bodies and legs are acted on.
 */
@Mod.EventBusSubscriber
public class HuggyWuggyBodyProcedureProcedure {
	/**
	 * Runs as each living entity ticks. The entity's level and its coordinates at that moment
	 * become world and x, y, z. Every search in the call is therefore centred on where the entity
	 * stood when the call began, even after a teleport later in the same call.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event. It behaves the same as the event path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Bodies and legs are told apart by instanceof. An entity of neither kind fails both tests,
	 * and the call returns having done nothing beyond the null check.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the legs branch assigns this, and only on a legs entity's first call. After that
		// the value lives in BodyConnectionNumberTag, not in this local.
		double ConnectionNumber = 0;
		// Body part: plays the chase theme and follows the nearest legs with a matching connection number
		if (entity instanceof HuggyWuggyBodyEntity) {
			// Gravity is turned off on every call, so the body does not drop away from the legs
			// between the teleports made by the legs side. The posture steps below turn it off
			// again after dismounting.
			entity.m_20242_(true);
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				// HuggyWuggyChaseTheme makes the theme start only once per target. The no-target branch
				// below clears it when the target is gone.
				if (!entity.getPersistentData().m_128471_("HuggyWuggyChaseTheme") && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					// The flag is set before any sound plays. A call that ends up playing nothing,
					// such as the command path on a client level, still counts as having started
					// the theme until the target is lost.
					entity.getPersistentData().m_128379_("HuggyWuggyChaseTheme", true);
					if (entity.getPersistentData().m_128471_("HuggyWuggyChaseThemePlayers")) {
						// The command source carries no entity and has its output suppressed, so
						// nothing is echoed. The ~ ~ ~ in the command resolves to the target's
						// position given in the Vec3.
						if (entity.getPersistentData().m_128471_("HuggyWuggyChaseThemePlayers") && world instanceof ServerLevel _level) {
							// Runs as a level-4 command from the target's position and reaches
							// every player (@a) at volume 1000.
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "/playsound poppy_playtime_java:huggy_wuggy_chase master @a ~ ~ ~ 1000 1 1");
						}
					} else {
						// On the server, playSound with a null player sends the sound to players
						// near the target's block. On the client, playLocalSound plays it only
						// locally, and the final false turns off the distance delay.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// SoundSource.RECORDS puts this version of the theme under the
								// records volume category, while the command path plays it under
								// master.
								_level.m_5594_(null, BlockPos.m_274561_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poppy_playtime_java:huggy_wuggy_chase")), SoundSource.RECORDS, 1, 1);
							} else {
								_level.m_7785_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poppy_playtime_java:huggy_wuggy_chase")), SoundSource.RECORDS, 1, 1, false);
							}
						}
					}
				}
			}
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null) {
				// The stop command needs a server level. On a client level only the flag is
				// cleared below, and no command is issued.
				if (world instanceof ServerLevel _level && entity.getPersistentData().m_128471_("HuggyWuggyChaseTheme")) {
					// Issued once when the body that started the theme loses its target. It stops
					// the chase sound for all players, including a theme started by another body.
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "/stopsound @a * poppy_playtime_java:huggy_wuggy_chase");
				}
				// The flag is cleared on every call without a target, so the next target found
				// starts the theme again through the check above.
				entity.getPersistentData().m_128379_("HuggyWuggyChaseTheme", false);
			}
			// The timer counts down only while HuggyWuggyTargetMode is set, and it can go below 0.
			// The texture code treats >0 as attack, <0 as normal, and exactly 0 as no change.
			if (entity.getPersistentData().m_128471_("HuggyWuggyTargetMode")) {
				entity.getPersistentData().m_128347_("HuggyWuggyAttackModeTimer", entity.getPersistentData().m_128459_("HuggyWuggyAttackModeTimer") - 1);
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// Every entity within 500 of (x, y, z) is visited nearest first, and each visit
				// repeats the legs searches below.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				// The legs-driving step below runs for at most one visited entity per call,
				// because only the entity that is the nearest legs passes its test. The legs
				// search itself still runs on every visit, so the cost of a call grows with the
				// number of entities within 500.
				for (Entity entityiterator : _entfound) {
					if (!(entity == entityiterator)) {
						// Mobs targeting the body are redirected to the nearest legs
						if ((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entity) {
							// If no legs are in the box, orElse(null) fails the instanceof check
							// and the mob keeps its current target.
							if (entityiterator instanceof Mob _entity && (Entity) world.m_6443_(HuggyWuggyLegsEntity.class, AABB.m_165882_(new Vec3((entity.m_20185_()), (entity.m_20186_() - 0.5), (entity.m_20189_())), 25, 25, 25), e -> true).stream().sorted(new Object() {
								// Candidates are compared by squared distance to a point half a
								// block below the body. The legs box is 25 wide around that point,
								// so legs more than 12.5 away on any axis are never chosen as the
								// new target.
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf((entity.m_20185_()), (entity.m_20186_() - 0.5), (entity.m_20189_()))).findFirst().orElse(null) instanceof LivingEntity _ent)
								_entity.m_6710_(_ent);
						}
						// Only the legs nearest (x, y, z) are driven. Other legs in range are
						// skipped even when their tag matches.
						if (world.m_6443_(HuggyWuggyLegsEntity.class, AABB.m_165882_(new Vec3(x, y, z), 25, 25, 25), e -> true).stream().sorted(new Object() {
							// Distance is measured from (x, y, z), the body's position when the
							// call began. Because the box is 25 wide, legs more than 12.5 away on
							// any axis are never driven by this body.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null) == entityiterator) {
							// This is an exact double comparison, so a body and legs that both
							// still hold 0 also match.
							if (entityiterator.getPersistentData().m_128459_("BodyConnectionNumberTag") == entity.getPersistentData().m_128459_("BodyConnectionNumberTag")) {
								// The legs take the body's health on each call. A body
								// that is not a LivingEntity would pass -1.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) - 0));
								// Posture depends on which blocks above the legs are solid: normal, sneak or vent
								if (!((world.m_8055_(BlockPos.m_274561_((entityiterator.m_20185_()), (entityiterator.m_20186_() + 4), (entityiterator.m_20189_())))).m_60815_())
										|| ((world.m_8055_(BlockPos.m_274561_((entityiterator.m_20185_()), (entityiterator.m_20186_() + 4), (entityiterator.m_20189_())))).m_60815_())) {
									// The three posture cases are exclusive. With +3 and +2 both
									// clear the posture is normal. With +3 solid and +2 clear it
									// is sneak. With +2 solid it is vent (handled below),
									// whatever is at +3.
									if (!(world.m_8055_(BlockPos.m_274561_((entityiterator.m_20185_()), (entityiterator.m_20186_() + 3), (entityiterator.m_20189_())))).m_60815_()
											&& !(world.m_8055_(BlockPos.m_274561_((entityiterator.m_20185_()), (entityiterator.m_20186_() + 2), (entityiterator.m_20189_())))).m_60815_()) {
										// Normal posture: the body takes the legs' current
										// velocity, so it moves with them between the teleports
										// made by the legs side.
										entity.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_()), (entityiterator.m_20184_().m_7098_()), (entityiterator.m_20184_().m_7094_())));
										// This clears the body's crouching and the legs'
										// sprinting. The last step of this visit then sets the
										// body's own sprinting from the legs' motion.
										entity.m_20260_(false);
										entityiterator.m_6858_(false);
										// Posture flags are left alone while the legs sprint, so
										// the flags cleared by the legs' sprint step stay
										// cleared.
										if (!entityiterator.getPersistentData().m_128471_("HuggyWuggySprint")) {
											entity.getPersistentData().m_128379_("HuggyWuggyVent", false);
											entity.getPersistentData().m_128379_("HuggyWuggySneak", false);
											entity.getPersistentData().m_128379_("HuggyWuggyNormal", true);
											entityiterator.getPersistentData().m_128379_("HuggyWuggyVent", false);
											entityiterator.getPersistentData().m_128379_("HuggyWuggySneak", false);
											entityiterator.getPersistentData().m_128379_("HuggyWuggyNormal", true);
										}
										// Each of the three posture cases dismounts the body and
										// then turns its gravity off. A body riding something is
										// therefore pulled off on every call that reaches a
										// posture case.
										entity.m_8127_();
										entity.m_20242_(true);
										// The legs are steered only while the body has a target.
										// Their navigation heads for the target's position at
										// speed 1, and the attack timer and look direction are
										// refreshed along with it.
										if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
											if (entityiterator instanceof Mob _entity)
												_entity.m_21573_().m_26519_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), 1);
											// This is reset to 1200 on every call while the body
											// has a target. With HuggyWuggyTargetMode set, the top of
											// the body part lowers it by 1 per call, so it reaches 0 1200 calls
											// after the target is lost.
											entity.getPersistentData().m_128347_("HuggyWuggyAttackModeTimer", 1200);
											// The look point is the target's feet raised by its
											// full box height, so the body's eyes aim at the top
											// of the target's box rather than at its eyes.
											entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
										}
									}
									// Sneak posture: unlike the normal case, neither this case nor
									// the vent case copies the legs' velocity onto the body.
									if ((world.m_8055_(BlockPos.m_274561_((entityiterator.m_20185_()), (entityiterator.m_20186_() + 3), (entityiterator.m_20189_())))).m_60815_()
											&& !(world.m_8055_(BlockPos.m_274561_((entityiterator.m_20185_()), (entityiterator.m_20186_() + 2), (entityiterator.m_20189_())))).m_60815_()) {
										entity.m_20260_(false);
										entityiterator.m_6858_(false);
										entity.m_8127_();
										if (!entityiterator.getPersistentData().m_128471_("HuggyWuggySprint")) {
											entity.getPersistentData().m_128379_("HuggyWuggyVent", false);
											entity.getPersistentData().m_128379_("HuggyWuggySneak", true);
											entity.getPersistentData().m_128379_("HuggyWuggyNormal", false);
											entityiterator.getPersistentData().m_128379_("HuggyWuggyVent", false);
											entityiterator.getPersistentData().m_128379_("HuggyWuggySneak", true);
											entityiterator.getPersistentData().m_128379_("HuggyWuggyNormal", false);
										}
										entity.m_20242_(true);
										if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
											if (entityiterator instanceof Mob _entity)
												_entity.m_21573_().m_26519_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), 1);
											entity.getPersistentData().m_128347_("HuggyWuggyAttackModeTimer", 1200);
											entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
										}
									}
									// Vent posture: the legs' HuggyWuggySprint is cleared and the
									// vent flags are set on both sides whether or not a sprint is
									// under way. The other two cases leave the flags alone during
									// a sprint.
									if ((world.m_8055_(BlockPos.m_274561_((entityiterator.m_20185_()), (entityiterator.m_20186_() + 2), (entityiterator.m_20189_())))).m_60815_()) {
										entity.m_8127_();
										entity.m_20242_(true);
										// Only the vent case also cancels sprinting on the legs.
										entityiterator.getPersistentData().m_128379_("HuggyWuggySprint", false);
										entity.getPersistentData().m_128379_("HuggyWuggyVent", true);
										entity.getPersistentData().m_128379_("HuggyWuggySneak", false);
										entity.getPersistentData().m_128379_("HuggyWuggyNormal", false);
										entityiterator.getPersistentData().m_128379_("HuggyWuggyVent", true);
										entityiterator.getPersistentData().m_128379_("HuggyWuggySneak", false);
										entityiterator.getPersistentData().m_128379_("HuggyWuggyNormal", false);
										// Motion counts only when x or z exceeds 0.05 in size. A
										// motion of 0.03 in both counts as standing.
										if (((entityiterator.m_20184_().m_7096_()) > 0.05) || (((entityiterator.m_20184_().m_7094_()) > 0.05) || (((entityiterator.m_20184_().m_7096_()) < -0.05) || ((entityiterator.m_20184_().m_7094_()) < -0.05)))) {
											// While the legs move, the body crouches and the legs'
											// sprinting state is set. When the legs stand, the
											// else branch clears both in the same call.
											entity.m_20260_(true);
											entityiterator.m_6858_(true);
										} else {
											entity.m_20260_(false);
											entityiterator.m_6858_(false);
										}
										if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
											if (entityiterator instanceof Mob _entity)
												_entity.m_21573_().m_26519_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), 1);
											entity.getPersistentData().m_128347_("HuggyWuggyAttackModeTimer", 1200);
											entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
										}
									}
									// In the vent case +2 is solid, so this always takes the else
									// branch there and the body's sprinting ends up false.
									if (!(world.m_8055_(BlockPos.m_274561_((entityiterator.m_20185_()), (entityiterator.m_20186_() + 2), (entityiterator.m_20189_())))).m_60815_()
											&& (((entityiterator.m_20184_().m_7096_()) > 0.05) || (((entityiterator.m_20184_().m_7094_()) > 0.05) || (((entityiterator.m_20184_().m_7096_()) < -0.05) || ((entityiterator.m_20184_().m_7094_()) < -0.05))))) {
										entity.m_6858_(true);
									} else {
										entity.m_6858_(false);
									}
								}
							}
						}
					}
				}
			}
		}
		// Legs part: step sounds, fall handling and keeping the paired body on top
		if (entity instanceof HuggyWuggyLegsEntity) {
			// Step height is set to 0.6 on every call, so the legs climb blocks up to that height
			// without jumping.
			entity.m_274367_(0.6F);
			// HuggyWuggyWalkSound is set once x or z motion reaches 0.05. The delayed task queued
			// after a step sound clears it, or the same call does when no posture flag is set.
			// Nothing plays while it is set.
			if (!entity.getPersistentData().m_128471_("HuggyWuggyWalkSound")) {
				// Motion counts here from 0.05 inclusive, so a motion of exactly 0.05 or -0.05
				// starts a step. The body side's checks need more than 0.05 in size.
				if (entity.m_20096_()) {
					if ((0.05 <= (entity.m_20184_().m_7096_())) || ((-0.05 >= (entity.m_20184_().m_7096_())) || ((0.05 <= (entity.m_20184_().m_7094_())) || (-0.05 >= (entity.m_20184_().m_7094_()))))) {
						// The flag is set just before the posture check, so the
						// HuggyWuggyWalkSound test in every branch below passes. Only
						// HuggyWuggyWalkSoundCooldown decides whether a step plays.
						entity.getPersistentData().m_128379_("HuggyWuggyWalkSound", true);
						// Normal and sneak share the quieter step sound, and a vent flag alone
						// selects the vent step. With no posture flag set, the walk flag is
						// dropped again at the end of this chain.
						if (entity.getPersistentData().m_128471_("HuggyWuggyNormal") || entity.getPersistentData().m_128471_("HuggyWuggySneak")) {
							// X motion is tried first: positive here, negative in the else. An x
							// of exactly 0 skips both, which leaves the cooldown clear for the z
							// branches.
							if ((entity.m_20184_().m_7096_()) > 0) {
								if (entity.getPersistentData().m_128471_("HuggyWuggyWalkSound") && !entity.getPersistentData().m_128471_("HuggyWuggyWalkSoundCooldown")) {
									// The cooldown is set before the player search. A step
									// therefore counts as taken, and its reset is queued, even
									// when no player is in range and nothing plays.
									entity.getPersistentData().m_128379_("HuggyWuggyWalkSoundCooldown", true);
									{
										Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
										// The box is 25 wide around the legs, 12.5 each way.
										// Sorting nearest first lets the break below stop at the
										// closest player.
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											// The first player in range triggers one play at the
											// legs' position, heard by every nearby player.
											if (!(entity == entityiterator) && ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														// Steps play under the NEUTRAL category at volume
														// 0.5 and pitch 1, at the legs' block position on
														// the server.
														_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poppy_playtime_java:huggy_wuggy_step")), SoundSource.NEUTRAL, (float) 0.5, 1);
													} else {
														_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poppy_playtime_java:huggy_wuggy_step")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
													}
												}
												// Without this break, each further player in range
												// would play the same sound again at the same spot.
												break;
											}
										}
									}
									// The delay shrinks as motion grows. X motion of 0.2 gives
									// (int)(13 - 2) = 11, and 0.35 gives (int)9.5 = 9. It reaches
									// 0 at 1.3. The value is read once, when the task is queued.
									PoppyPlaytimeJavaMod.queueServerWork((int) (13 - ((entity.m_20184_().m_7096_()) * 10)), () -> {
										// Clearing both flags together re-arms the chain. The next
										// call on the ground with enough motion sets
										// HuggyWuggyWalkSound again and can play another step.
										entity.getPersistentData().m_128379_("HuggyWuggyWalkSound", false);
										entity.getPersistentData().m_128379_("HuggyWuggyWalkSoundCooldown", false);
									});
								}
							} else {
								if ((entity.m_20184_().m_7096_()) < 0) {
									if (entity.getPersistentData().m_128471_("HuggyWuggyWalkSound") && !entity.getPersistentData().m_128471_("HuggyWuggyWalkSoundCooldown")) {
										entity.getPersistentData().m_128379_("HuggyWuggyWalkSoundCooldown", true);
										{
											Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
											List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
											for (Entity entityiterator : _entfound) {
												if (!(entity == entityiterator) && ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
													if (world instanceof Level _level) {
														if (!_level.m_5776_()) {
															_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																	ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poppy_playtime_java:huggy_wuggy_step")), SoundSource.NEUTRAL, (float) 0.5, 1);
														} else {
															_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																	ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poppy_playtime_java:huggy_wuggy_step")), SoundSource.NEUTRAL, (float) 0.5, 1,
																	false);
														}
													}
													break;
												}
											}
										}
										// X is negative here, so multiplying by -10 gives the same
										// delay as the positive branch for the same speed: -0.2
										// gives 11.
										PoppyPlaytimeJavaMod.queueServerWork((int) (13 - ((entity.m_20184_().m_7096_()) * -10)), () -> {
											entity.getPersistentData().m_128379_("HuggyWuggyWalkSound", false);
											entity.getPersistentData().m_128379_("HuggyWuggyWalkSoundCooldown", false);
										});
									}
								}
							}
							// The x branch above sets HuggyWuggyWalkSoundCooldown first, so when x
							// and z motion are both nonzero only the x branch plays a step. This z
							// branch plays only when the x component is exactly 0.
							if ((entity.m_20184_().m_7094_()) > 0) {
								if (entity.getPersistentData().m_128471_("HuggyWuggyWalkSound") && !entity.getPersistentData().m_128471_("HuggyWuggyWalkSoundCooldown")) {
									entity.getPersistentData().m_128379_("HuggyWuggyWalkSoundCooldown", true);
									{
										Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											if (!(entity == entityiterator) && ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poppy_playtime_java:huggy_wuggy_step")), SoundSource.NEUTRAL, (float) 0.5, 1);
													} else {
														_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poppy_playtime_java:huggy_wuggy_step")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
													}
												}
												break;
											}
										}
									}
									// The delay comes from z motion: 0.25 gives (int)(13 - 2.5) =
									// 10, and 0.1 gives 12.
									PoppyPlaytimeJavaMod.queueServerWork((int) (13 - ((entity.m_20184_().m_7094_()) * 10)), () -> {
										entity.getPersistentData().m_128379_("HuggyWuggyWalkSoundCooldown", false);
										entity.getPersistentData().m_128379_("HuggyWuggyWalkSound", false);
									});
								}
							} else {
								if ((entity.m_20184_().m_7094_()) < 0) {
									if (entity.getPersistentData().m_128471_("HuggyWuggyWalkSound") && !entity.getPersistentData().m_128471_("HuggyWuggyWalkSoundCooldown")) {
										entity.getPersistentData().m_128379_("HuggyWuggyWalkSoundCooldown", true);
										{
											Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
											List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
											for (Entity entityiterator : _entfound) {
												if (!(entity == entityiterator) && ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
													if (world instanceof Level _level) {
														if (!_level.m_5776_()) {
															_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																	ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poppy_playtime_java:huggy_wuggy_step")), SoundSource.NEUTRAL, (float) 0.5, 1);
														} else {
															_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																	ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poppy_playtime_java:huggy_wuggy_step")), SoundSource.NEUTRAL, (float) 0.5, 1,
																	false);
														}
													}
													break;
												}
											}
										}
										// Negative z is multiplied by -10, so -0.25 gives the same
										// delay of 10 as 0.25.
										PoppyPlaytimeJavaMod.queueServerWork((int) (13 - ((entity.m_20184_().m_7094_()) * -10)), () -> {
											entity.getPersistentData().m_128379_("HuggyWuggyWalkSoundCooldown", false);
											entity.getPersistentData().m_128379_("HuggyWuggyWalkSound", false);
										});
									}
								}
							}
						} else if (entity.getPersistentData().m_128471_("HuggyWuggyVent")) {
							if ((entity.m_20184_().m_7096_()) > 0) {
								if (entity.getPersistentData().m_128471_("HuggyWuggyWalkSound") && !entity.getPersistentData().m_128471_("HuggyWuggyWalkSoundCooldown")) {
									entity.getPersistentData().m_128379_("HuggyWuggyWalkSoundCooldown", true);
									{
										Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
										// Vent steps search a wider area (17.5 instead of 12.5)
										// and play at volume 1 instead of 0.5.
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(17.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											if (!(entity == entityiterator) && ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poppy_playtime_java:huggy_wuggy_step_vent")), SoundSource.NEUTRAL, (float) 1, 1);
													} else {
														_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poppy_playtime_java:huggy_wuggy_step_vent")), SoundSource.NEUTRAL, (float) 1, 1, false);
													}
												}
												break;
											}
										}
									}
									// Vent steps use the same delay formula, so at a given speed
									// they repeat at the same rate as normal and sneak steps.
									PoppyPlaytimeJavaMod.queueServerWork((int) (13 - ((entity.m_20184_().m_7096_()) * 10)), () -> {
										entity.getPersistentData().m_128379_("HuggyWuggyWalkSound", false);
										entity.getPersistentData().m_128379_("HuggyWuggyWalkSoundCooldown", false);
									});
								}
							} else {
								if ((entity.m_20184_().m_7096_()) < 0) {
									if (entity.getPersistentData().m_128471_("HuggyWuggyWalkSound") && !entity.getPersistentData().m_128471_("HuggyWuggyWalkSoundCooldown")) {
										entity.getPersistentData().m_128379_("HuggyWuggyWalkSoundCooldown", true);
										{
											Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
											List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(17.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
											for (Entity entityiterator : _entfound) {
												if (!(entity == entityiterator) && ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
													if (world instanceof Level _level) {
														if (!_level.m_5776_()) {
															_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																	ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poppy_playtime_java:huggy_wuggy_step_vent")), SoundSource.NEUTRAL, (float) 1, 1);
														} else {
															_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																	ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poppy_playtime_java:huggy_wuggy_step_vent")), SoundSource.NEUTRAL, (float) 1, 1,
																	false);
														}
													}
													break;
												}
											}
										}
										PoppyPlaytimeJavaMod.queueServerWork((int) (13 - ((entity.m_20184_().m_7096_()) * -10)), () -> {
											entity.getPersistentData().m_128379_("HuggyWuggyWalkSound", false);
											entity.getPersistentData().m_128379_("HuggyWuggyWalkSoundCooldown", false);
										});
									}
								}
							}
							// With x at -0.3 and z at 0.3, the negative-x vent step plays and sets
							// the cooldown. This branch is then skipped, and the delay is (int)(13
							// - 3) = 10.
							if ((entity.m_20184_().m_7094_()) > 0) {
								if (entity.getPersistentData().m_128471_("HuggyWuggyWalkSound") && !entity.getPersistentData().m_128471_("HuggyWuggyWalkSoundCooldown")) {
									entity.getPersistentData().m_128379_("HuggyWuggyWalkSoundCooldown", true);
									{
										Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(17.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											if (!(entity == entityiterator) && ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poppy_playtime_java:huggy_wuggy_step_vent")), SoundSource.NEUTRAL, (float) 1, 1);
													} else {
														_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poppy_playtime_java:huggy_wuggy_step_vent")), SoundSource.NEUTRAL, (float) 1, 1,
																false);
													}
												}
												break;
											}
										}
									}
									PoppyPlaytimeJavaMod.queueServerWork((int) (13 - ((entity.m_20184_().m_7094_()) * 10)), () -> {
										entity.getPersistentData().m_128379_("HuggyWuggyWalkSound", false);
										entity.getPersistentData().m_128379_("HuggyWuggyWalkSoundCooldown", false);
									});
								}
							} else {
								if ((entity.m_20184_().m_7094_()) < 0) {
									if (entity.getPersistentData().m_128471_("HuggyWuggyWalkSound") && !entity.getPersistentData().m_128471_("HuggyWuggyWalkSoundCooldown")) {
										entity.getPersistentData().m_128379_("HuggyWuggyWalkSoundCooldown", true);
										{
											Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
											List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(17.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
											for (Entity entityiterator : _entfound) {
												if (!(entity == entityiterator) && ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
													if (world instanceof Level _level) {
														if (!_level.m_5776_()) {
															_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																	ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poppy_playtime_java:huggy_wuggy_step_vent")), SoundSource.NEUTRAL, (float) 1, 1);
														} else {
															_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																	ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poppy_playtime_java:huggy_wuggy_step_vent")), SoundSource.NEUTRAL, (float) 1, 1,
																	false);
														}
													}
													break;
												}
											}
										}
										PoppyPlaytimeJavaMod.queueServerWork((int) (13 - ((entity.m_20184_().m_7094_()) * -10)), () -> {
											entity.getPersistentData().m_128379_("HuggyWuggyWalkSound", false);
											entity.getPersistentData().m_128379_("HuggyWuggyWalkSoundCooldown", false);
										});
									}
								}
							}
						} else {
							// Only the walk flag is cleared here. HuggyWuggyWalkSoundCooldown
							// keeps its value, so a reset still pending from an earlier step goes
							// on deciding when steps resume.
							entity.getPersistentData().m_128379_("HuggyWuggyWalkSound", false);
						}
					}
				}
			}
			if (!entity.getPersistentData().m_128471_("BodyConnectionCooldown")) {
				// The number is drawn only on the first call for these legs and kept in
				// BodyConnectionNumberTag. BodyConnectionCooldown is set right after, and nothing in
				// this method clears it.
				ConnectionNumber = Mth.m_216263_(RandomSource.m_216327_(), -1000000, 1000000);
				entity.getPersistentData().m_128379_("BodyConnectionCooldown", true);
				// An unset BodyConnectionNumberTag reads as 0 on either entity. That is how the
				// pairing step recognises a body with no legs yet.
				entity.getPersistentData().m_128347_("BodyConnectionNumberTag", ConnectionNumber);
			}
			// While the timer is above 0 it drops by 1 per call and holds HuggyWuggyNoMovement and
			// the landing texture. The legs' fall check sets it to 100.
			if (entity.getPersistentData().m_128471_("FallingTimerTickCanCount")) {
				if ((entity.getPersistentData().m_128459_("FallingTimerTick")) > 0) {
					// Keeping FallProcedureCallCooldown set while counting stops the fall block
					// further down from running during the countdown.
					entity.getPersistentData().m_128379_("FallProcedureCallCooldown", true);
					entity.getPersistentData().m_128379_("HuggyWuggyNoMovement", true);
					entity.getPersistentData().m_128379_("HuggyWuggyLandingStaticTexture", true);
					entity.getPersistentData().m_128347_("FallingTimerTick", (entity.getPersistentData().m_128459_("FallingTimerTick")) - 1);
					if (entity instanceof HuggyWuggyLegsEntity) {
						((HuggyWuggyLegsEntity) entity).setTexture("normal__landing_static_huggy_wuggy_bd_all");
					}
				}
			}
			// An unset FallingTimerTick reads as 0. A new legs entity therefore reaches this block
			// on its first call and runs the fall step below right away.
			if ((entity.getPersistentData().m_128459_("FallingTimerTick")) <= 0) {
				// This runs once. The first time the timer is at or below 0,
				// FallProcedureCallCooldown is cleared so the block below runs.
				if (!entity.getPersistentData().m_128471_("FallProcedureCallCooldown2")) {
					entity.getPersistentData().m_128379_("FallProcedureCallCooldown2", true);
					entity.getPersistentData().m_128379_("FallProcedureCallCooldown", false);
				}
				if (!entity.getPersistentData().m_128471_("FallProcedureCallCooldown")) {
					// The block sets its own guard first, so it runs on this call only, however
					// long the timer stays at or below 0.
					entity.getPersistentData().m_128379_("FallProcedureCallCooldown", true);
					// With FallingTimerTickCanCount cleared, a later timer of 100 set by the fall
					// check is held at 100 rather than counted down by the step above.
					entity.getPersistentData().m_128379_("FallingTimerTickCanCount", false);
					entity.getPersistentData().m_128379_("HuggyWuggyLandingStaticTexture", false);
					entity.getPersistentData().m_128379_("HuggyWuggyFallFallCooldown", false);
					// The threshold is 50 below max health. With a max of 200, a health of 149
					// sets the fake-death flag, while 150 runs the fall procedure instead.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) < (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) - 50)) {
						entity.getPersistentData().m_128379_("HuggyWuggyFakeDeathTick", true);
					} else {
						HuggyWuggyLegsFall2Procedure.execute(world, x, y, z, entity);
					}
				}
				// Fake death ends once the value is back within 1 of max health. With 200, a value
				// of 199 qualifies and 198 does not.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) >= (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) - 1)) {
					// The flag is cleared before the fall procedure runs, so recovery fires once
					// per fake death. This check sits inside the timer test, so a timer held above
					// 0 postpones recovery.
					if (entity.getPersistentData().m_128471_("HuggyWuggyFakeDeathTick")) {
						entity.getPersistentData().m_128379_("HuggyWuggyFakeDeathTick", false);
						HuggyWuggyLegsFall2Procedure.execute(world, x, y, z, entity);
					}
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// Every entity found here repeats the two 1000-sized body searches, so the work
				// per call grows with the number of entities found.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				// With no other entity within 500, this loop body never runs. On that call the
				// legs get no effect, no pairing and no body placement.
				for (Entity entityiterator : _entfound) {
					if (!(entity == entityiterator)) {
						// The legs' own HuggyWuggyNoMovement adds an amplifier 255 effect for 20
						// ticks, renewed on each visit. This method sets that flag but never
						// clears it.
						if (entity.getPersistentData().m_128471_("HuggyWuggyNoMovement")) {
							// Effects are added only when the entity's level is not client-side,
							// so on a client this step does nothing.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 255, (false), (false)));
						}
						// Pair the nearest unconnected body with these legs
						if (world.m_6443_(HuggyWuggyBodyEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1000, 1000, 1000), e -> true).stream().sorted(new Object() {
							// Bodies are looked up in a box 1000 wide around the legs, 500 each
							// way, and only the single nearest one is considered for pairing.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null) == entityiterator) {
							// Pairing needs a nonzero number on the legs, 0 on the body, and
							// BodyConnection clear on both. After pairing, the body's nonzero
							// number and its flag stop any other legs from claiming it.
							if (entity.getPersistentData().m_128459_("BodyConnectionNumberTag") != 0) {
								if (entityiterator.getPersistentData().m_128459_("BodyConnectionNumberTag") == 0) {
									if (!entity.getPersistentData().m_128471_("BodyConnection")) {
										if (!entityiterator.getPersistentData().m_128471_("BodyConnection")) {
											entityiterator.getPersistentData().m_128347_("BodyConnectionNumberTag", entity.getPersistentData().m_128459_("BodyConnectionNumberTag"));
											// BodyConnection is set on both sides and never
											// cleared in this method, so within it these legs pair
											// at most once.
											entity.getPersistentData().m_128379_("BodyConnection", true);
											entityiterator.getPersistentData().m_128379_("BodyConnection", true);
										}
									}
								}
							}
						}
						// The body is looked up again by distance, so whichever body is nearest on
						// this call is the one driven, provided the tags match.
						if (world.m_6443_(HuggyWuggyBodyEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1000, 1000, 1000), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null) == entityiterator) {
							// The body's number was copied from these legs, so an exact double
							// comparison matches a body paired with them.
							if ((entity.getPersistentData().m_128459_("BodyConnectionNumberTag")) == (entityiterator.getPersistentData().m_128459_("BodyConnectionNumberTag"))) {
								// Both sides get the effect only when the body lacks it and has no
								// target. Testing the body alone keeps the two refreshed together.
								if (((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null)
										&& ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19605_)) == false)) {
									// Amplifier 2 is the third level. The effect lasts 20 ticks,
									// is not ambient and is shown (last argument true), so it has
									// to be renewed within 20 ticks to stay.
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 20, 2, (false), (true)));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 20, 2, (false), (true)));
								}
								// Uses amplifier 4 instead of 2 while either side has
								// HuggyWuggyFalled set.
								if ((entity.getPersistentData().m_128471_("HuggyWuggyFalled") || entityiterator.getPersistentData().m_128471_("HuggyWuggyFalled"))
										&& ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19605_)) == false)) {
									// Once the first refresh has applied the effect on this call,
									// the body has it and this stronger one is skipped. Amplifier
									// 4 can therefore be applied only while the body has a target.
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 20, 4, (false), (true)));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 20, 4, (false), (true)));
								}
								// Keep the body on top of the legs, lower under low ceilings
								if (!((world.m_8055_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 4), (entity.m_20189_())))).m_60815_())
										|| ((world.m_8055_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 4), (entity.m_20189_())))).m_60815_())) {
									// Normal posture, measured in the legs' block column: the body
									// goes 2.2 above the legs' feet unless the legs'
									// HuggyWuggySprint flag is set.
									if (!(world.m_8055_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 3), (entity.m_20189_())))).m_60815_()
											&& !(world.m_8055_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 2), (entity.m_20189_())))).m_60815_()) {
										if (!entity.getPersistentData().m_128471_("HuggyWuggySprint")) {
											{
												Entity _ent = entityiterator;
												// teleportTo places the body directly. The
												// ServerPlayer branch would also send the position
												// through a player's connection, and it does not
												// apply to other entities.
												_ent.m_6021_((entity.m_20185_()), (entity.m_20186_() + 2.2), (entity.m_20189_()));
												if (_ent instanceof ServerPlayer _serverPlayer)
													_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_() + 2.2), (entity.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
											}
										} else {
											// While sprinting, the body drops to 1 above the legs
											// when x or z motion exceeds 0.05 in size. It goes
											// back to 2.2 only once both are exactly 0.
											if (entity.getPersistentData().m_128471_("HuggyWuggySprint")) {
												if (((entity.m_20184_().m_7096_()) > 0.05) || (((entity.m_20184_().m_7096_()) < -0.05) || (((entity.m_20184_().m_7094_()) > 0.05) || ((entity.m_20184_().m_7094_()) < -0.05)))) {
													{
														Entity _ent = entityiterator;
														_ent.m_6021_((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
														if (_ent instanceof ServerPlayer _serverPlayer)
															_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
													}
												} else {
													// When sprinting with x and z motion between 0 and
													// 0.05 but not exactly 0, neither branch matches and
													// the body is not moved on that call.
													if (((entity.m_20184_().m_7096_()) == 0) && ((entity.m_20184_().m_7094_()) == 0)) {
														{
															Entity _ent = entityiterator;
															_ent.m_6021_((entity.m_20185_()), (entity.m_20186_() + 2.2), (entity.m_20189_()));
															if (_ent instanceof ServerPlayer _serverPlayer)
																_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_() + 2.2), (entity.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
														}
													}
												}
											}
										}
									}
									// Sneak posture: a solid block 3 above with clear space 2
									// above lowers the body to 1 above the legs, whether or not
									// the legs sprint.
									if (((world.m_8055_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 3), (entity.m_20189_())))).m_60815_())
											&& !(world.m_8055_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 2), (entity.m_20189_())))).m_60815_()) {
										{
											Entity _ent = entityiterator;
											_ent.m_6021_((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
											if (_ent instanceof ServerPlayer _serverPlayer)
												_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
										}
									}
									// Vent posture: with a solid block 2 above, the body is placed
									// at the legs' own position.
									if ((world.m_8055_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 2), (entity.m_20189_())))).m_60815_()) {
										{
											Entity _ent = entityiterator;
											_ent.m_6021_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
											if (_ent instanceof ServerPlayer _serverPlayer)
												_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
										}
									}
								}
								// The legs' sprint flag follows the body's unless the body has
								// HugguWuggyAttacksSprint set. All posture flags on both sides are
								// cleared.
								if (entityiterator.getPersistentData().m_128471_("HuggyWuggySprint") && !(entity.getPersistentData().m_128471_("HuggyWuggyVent"))) {
									// This sprint step runs only while the body's HuggyWuggySprint
									// is set and the legs are not venting. The 5-tick effect at
									// amplifier 1 is renewed on each call that meets these
									// conditions.
									entity.m_6858_(true);
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 1, (false), (false)));
									if (!entityiterator.getPersistentData().m_128471_("HugguWuggyAttacksSprint")) {
										entity.getPersistentData().m_128379_("HuggyWuggySprint", true);
									} else {
										if (entityiterator.getPersistentData().m_128471_("HugguWuggyAttacksSprint")) {
											entity.getPersistentData().m_128379_("HuggyWuggySprint", false);
										}
									}
									// Every posture flag is cleared, so the texture step below
									// finds none set on the legs and leaves the textures alone.
									// The exception is the run texture, which is picked when the
									// body has a target.
									entityiterator.getPersistentData().m_128379_("HuggyWuggyNormal2", false);
									entityiterator.getPersistentData().m_128379_("HuggyWuggyNormal3", false);
									entityiterator.getPersistentData().m_128379_("HuggyWuggyNormal4", false);
									entity.getPersistentData().m_128379_("HuggyWuggyNormal", false);
									entity.getPersistentData().m_128379_("HuggyWuggySneak", false);
									entity.getPersistentData().m_128379_("HuggyWuggyVent", false);
									entityiterator.getPersistentData().m_128379_("HuggyWuggySneak", false);
									entityiterator.getPersistentData().m_128379_("HuggyWuggyNormal", false);
									entityiterator.getPersistentData().m_128379_("HuggyWuggyVent", false);
								}
								// Skipped while fallen or while showing the landing texture, so
								// those textures are not overwritten.
								if (!entity.getPersistentData().m_128471_("HuggyWuggyFalled") && !entity.getPersistentData().m_128471_("HuggyWuggyLandingStaticTexture")) {
									// The combined textures are used only while the body has no
									// target and its HuggyWuggyGrabIs is clear. The body then gets
									// notexture and the legs get an _all texture.
									if (((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null)
											&& !entityiterator.getPersistentData().m_128471_("HuggyWuggyGrabIs")) {
										// Posture is read from the legs' flags in the order
										// normal, sneak, vent, and the first one set wins. Normal
										// and vent both set gives a normal texture.
										if (entity.getPersistentData().m_128471_("HuggyWuggyNormal")) {
											// Attack textures are used for a timer >0 and normal
											// textures for <0. At exactly 0 neither branch runs
											// and the textures stay as they were.
											if ((entityiterator.getPersistentData().m_128459_("HuggyWuggyAttackModeTimer")) > 0) {
												// HuggyWuggyNormal2 is cleared on the body here and
												// set back to true by the target branch below.
												// Normal3 and Normal4 pair with sneak and vent in
												// the same way.
												entityiterator.getPersistentData().m_128379_("HuggyWuggyNormal2", false);
												if (entityiterator instanceof HuggyWuggyBodyEntity) {
													((HuggyWuggyBodyEntity) entityiterator).setTexture("notexture");
												}
												if (entity instanceof HuggyWuggyLegsEntity) {
													((HuggyWuggyLegsEntity) entity).setTexture("normal_attack_huggy_wuggy_bd_all");
												}
											} else {
												if ((entityiterator.getPersistentData().m_128459_("HuggyWuggyAttackModeTimer")) < 0) {
													entityiterator.getPersistentData().m_128379_("HuggyWuggyNormal2", false);
													if (entityiterator instanceof HuggyWuggyBodyEntity) {
														((HuggyWuggyBodyEntity) entityiterator).setTexture("notexture");
													}
													if (entity instanceof HuggyWuggyLegsEntity) {
														((HuggyWuggyLegsEntity) entity).setTexture("normal_huggy_wuggy_bd_all");
													}
												}
											}
										} else {
											if (entity.getPersistentData().m_128471_("HuggyWuggySneak")) {
												if ((entityiterator.getPersistentData().m_128459_("HuggyWuggyAttackModeTimer")) > 0) {
													entityiterator.getPersistentData().m_128379_("HuggyWuggyNormal3", false);
													if (entityiterator instanceof HuggyWuggyBodyEntity) {
														((HuggyWuggyBodyEntity) entityiterator).setTexture("notexture");
													}
													if (entity instanceof HuggyWuggyLegsEntity) {
														((HuggyWuggyLegsEntity) entity).setTexture("sneak_attack_huggy_wuggy_bd_all");
													}
												} else {
													if ((entityiterator.getPersistentData().m_128459_("HuggyWuggyAttackModeTimer")) < 0) {
														entityiterator.getPersistentData().m_128379_("HuggyWuggyNormal3", false);
														if (entityiterator instanceof HuggyWuggyBodyEntity) {
															((HuggyWuggyBodyEntity) entityiterator).setTexture("notexture");
														}
														if (entity instanceof HuggyWuggyLegsEntity) {
															((HuggyWuggyLegsEntity) entity).setTexture("sneak_huggy_wuggy_bd_all");
														}
													}
												}
											} else {
												if (entity.getPersistentData().m_128471_("HuggyWuggyVent")) {
													if ((entityiterator.getPersistentData().m_128459_("HuggyWuggyAttackModeTimer")) > 0) {
														entityiterator.getPersistentData().m_128379_("HuggyWuggyNormal4", false);
														if (entityiterator instanceof HuggyWuggyBodyEntity) {
															((HuggyWuggyBodyEntity) entityiterator).setTexture("notexture");
														}
														if (entity instanceof HuggyWuggyLegsEntity) {
															((HuggyWuggyLegsEntity) entity).setTexture("vent_attack_huggy_wuggy_bd_all");
														}
													} else {
														if ((entityiterator.getPersistentData().m_128459_("HuggyWuggyAttackModeTimer")) < 0) {
															entityiterator.getPersistentData().m_128379_("HuggyWuggyNormal4", false);
															if (entityiterator instanceof HuggyWuggyBodyEntity) {
																((HuggyWuggyBodyEntity) entityiterator).setTexture("notexture");
															}
															if (entity instanceof HuggyWuggyLegsEntity) {
																((HuggyWuggyLegsEntity) entity).setTexture("vent_huggy_wuggy_bd_all");
															}
														}
													}
												}
											}
										}
									} else {
										// When several posture flags are set, the later checks
										// win, so sprint overrides the others.
										if (!((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null)) {
											// With HuggyWuggyGrabIs set and no target, this check
											// fails, so a grabbing body without a target changes
											// no flags or textures.
											entityiterator.getPersistentData().m_128379_("HuggyWuggyNormal2", true);
											entityiterator.getPersistentData().m_128379_("HuggyWuggyNormal3", true);
											entityiterator.getPersistentData().m_128379_("HuggyWuggyNormal4", true);
											if (entity.getPersistentData().m_128471_("HuggyWuggyNormal")) {
												if (entity instanceof HuggyWuggyLegsEntity) {
													((HuggyWuggyLegsEntity) entity).setTexture("normal_huggy_wuggy_bd_legs");
												}
											}
											if (entity.getPersistentData().m_128471_("HuggyWuggySneak")) {
												if (entity instanceof HuggyWuggyLegsEntity) {
													((HuggyWuggyLegsEntity) entity).setTexture("sneak_huggy_wuggy_bd_legs");
												}
											}
											if (entity.getPersistentData().m_128471_("HuggyWuggyVent")) {
												if (entity instanceof HuggyWuggyLegsEntity) {
													((HuggyWuggyLegsEntity) entity).setTexture("vent_huggy_wuggy_bd_legs");
												}
											}
											if (entity.getPersistentData().m_128471_("HuggyWuggySprint")) {
												if (entity instanceof HuggyWuggyLegsEntity) {
													((HuggyWuggyLegsEntity) entity).setTexture("run_huggy_wuggy_bd_legs");
												}
											}
										}
									}
								}
								// HuggyWuggyTextureUpdateCooldown1 is never cleared here, so this
								// texture sequence runs only once per legs. Each of its steps is
								// queued 1 apart.
								if (!entity.getPersistentData().m_128471_("HuggyWuggyTextureUpdateCooldown1")) {
									// The sequence starts the first time the body has a target. It
									// sets the legs texture, then the all texture, then the legs
									// texture again.
									if (!((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null)) {
										entity.getPersistentData().m_128379_("HuggyWuggyTextureUpdateCooldown1", true);
										if (entity instanceof HuggyWuggyLegsEntity) {
											((HuggyWuggyLegsEntity) entity).setTexture("normal_huggy_wuggy_bd_legs");
										}
										// The second change is queued from inside the first task,
										// so it comes 1 after that task runs, not 1 after this
										// call.
										PoppyPlaytimeJavaMod.queueServerWork(1, () -> {
											if (entity instanceof HuggyWuggyLegsEntity) {
												((HuggyWuggyLegsEntity) entity).setTexture("normal_huggy_wuggy_bd_all");
											}
											PoppyPlaytimeJavaMod.queueServerWork(1, () -> {
												if (entity instanceof HuggyWuggyLegsEntity) {
													((HuggyWuggyLegsEntity) entity).setTexture("normal_huggy_wuggy_bd_legs");
												}
											});
										});
									}
								}
								// The legs take the body's yaw and pitch. The yaw also goes into
								// the previous-tick yaw, body and head rotations,
								// so none of the stored copies differ.
								if (entityiterator.getPersistentData().m_128471_("HuggyWuggyNoMovement")) {
									// This reads the body's HuggyWuggyNoMovement, while the effect
									// at the top of the loop reads the legs' own flag. Either flag
									// puts the amplifier 255 effect on the legs.
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 255, (false), (false)));
									// Rotation flows from body to legs here, the opposite of the
									// body side, where the body copies velocity from the legs.
									entity.m_146922_((entityiterator.m_146908_()));
									entity.m_146926_((entityiterator.m_146909_()));
									entity.m_5618_(entity.m_146908_());
									entity.m_5616_(entity.m_146908_());
									entity.f_19859_ = entity.m_146908_();
									entity.f_19860_ = entity.m_146909_();
									if (entity instanceof LivingEntity _entity) {
										_entity.f_20884_ = _entity.m_146908_();
										_entity.f_20886_ = _entity.m_146908_();
									}
								}
								// The timer is set to 100 on every call while this holds, so the
								// countdown above begins only once it stops holding.
								if (!entity.m_20096_() && (entity.m_20184_().m_7098_()) < -1) {
									entity.getPersistentData().m_128347_("FallingTimerTick", 100);
									// When the body's attack timer is at or below 0, the normal
									// fall texture is used and the countdown stops. When it is
									// above 0, the attack fall texture is used and
									// FallingTimerTickCanCount is left as it was.
									if ((entityiterator.getPersistentData().m_128459_("HuggyWuggyAttackModeTimer")) <= 0) {
										if (entity instanceof HuggyWuggyLegsEntity) {
											((HuggyWuggyLegsEntity) entity).setTexture("normal_huggy_wuggy_bd_all");
										}
										if (entityiterator instanceof HuggyWuggyBodyEntity) {
											((HuggyWuggyBodyEntity) entityiterator).setTexture("notexture");
										}
										entity.getPersistentData().m_128379_("HuggyWuggyFall", true);
										entity.getPersistentData().m_128379_("HuggyWuggyAttackCooldown", true);
										entity.getPersistentData().m_128379_("FallingTimerTickCanCount", false);
										// Crouching is set on the legs in both fall branches, and
										// no step in this method sets it back to false.
										entity.m_20260_(true);
									} else {
										if ((entityiterator.getPersistentData().m_128459_("HuggyWuggyAttackModeTimer")) > 0) {
											// HuggyWuggyInformation is cleared once per legs, on
											// the first fall seen while the body's attack timer is
											// above 0, because its guard flag is never cleared
											// here.
											if (!entity.getPersistentData().m_128471_("HuggyWuggyInformationCooldown")) {
												entity.getPersistentData().m_128379_("HuggyWuggyInformationCooldown", true);
												entity.getPersistentData().m_128379_("HuggyWuggyInformation", false);
											}
											if (entity instanceof HuggyWuggyLegsEntity) {
												((HuggyWuggyLegsEntity) entity).setTexture("normal_attack_huggy_wuggy_bd_all");
											}
											if (entityiterator instanceof HuggyWuggyBodyEntity) {
												((HuggyWuggyBodyEntity) entityiterator).setTexture("notexture");
											}
											entity.getPersistentData().m_128379_("HuggyWuggyFall", true);
											entity.getPersistentData().m_128379_("HuggyWuggyAttackCooldown", true);
											entity.m_20260_(true);
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
