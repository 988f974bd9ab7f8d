/*
 * Drives the per-tick behaviour of HuggyWuggyEntity from Forge's living-entity tick event. The
 * listener forwards every living entity to execute, which does nothing for anything that is not a
 * HuggyWuggyEntity. For that mob, each tick runs one fixed sequence: re-path toward a nearby
 * player, regeneration, a falling, knocked-down and getting-up state machine, base speed
 * selection, countdown timers, the switch into running, and three ceiling probes that pick a
 * crawl, crouch or standing height. All state lives in the entity's synched data fields, so step
 * order matters. For example, the speed choice and the running check read ceiling flags that the
 * probes wrote at the end of the previous tick.
 */
package net.mcreator.poppyplaytimejava.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.poppyplaytimejava.entity.HuggyWuggyEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HuggyWuggyTickUpdateProcedure {
	/**
	 * Fires once per tick for each ticking living entity, not only this mob; the type filter is
	 * inside execute.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Runs the whole per-tick sequence. A null entity returns at once, and any entity that is not
	 * a HuggyWuggyEntity skips the type check below with no effect.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Local, so it starts false on every call. It only carries a hard fall, detected a few
		// lines below, into the landing branch of the same tick. Example: falling is already set,
		// downward speed is -2.3 and the block below is solid. The hard fall is marked and the
		// landing branch then bounces the mob.
		boolean falling_bounce = false;
		// Probe offsets for the ceiling checks at the end: the entity's own column plus points 1.4
		// blocks away along each axis and diagonal, nine per height. At x = 10.5, 10.5 - 1.4 = 9.1
		// and 10.5 + 1.4 = 11.9, which BlockPos.containing floors to columns 9, 10 and 11, a 3 by
		// 3 grid.
		double X = 0;
		double Z = 0;
		double NegativeX = 0;
		double NegativeZ = 0;
		// Heights above the feet for the two probe rows; at y = 64.0 they fall in block rows 67
		// (3.5 up) and 66 (2.5 up).
		double CrouchSneakY = 0;
		double VentSneakY = 0;
		// Inside this block the entity is known to be a HuggyWuggyEntity. Every later "instanceof
		// HuggyWuggyEntity ? ... : default" therefore takes its first branch, and the fallback
		// values 0 and false are never used.
		if (entity instanceof HuggyWuggyEntity) {
			VentSneakY = 2.5;
			CrouchSneakY = 3.5;
			X = 1.4;
			Z = 1.4;
			NegativeX = -1.4;
			NegativeZ = -1.4;
			{
				// Re-path toward nearby survival/adventure players once the path trace counter is full
				Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				// The box reaches 64 blocks each way from the entity, 128 wide. The stream sorts
				// by squared distance, so the loop meets the nearest entity first.
				List<Entity> _entfound = world
						.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(64.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Accepts only other players that are neither creative nor spectator. Each
					// anonymous checkGamemode reads the mode from the server player object, or on
					// the client from the connection's player info. Any other case counts as not
					// in that mode.
					if ((entity != entityiterator) && ((entityiterator instanceof Player || (entityiterator instanceof ServerPlayer))
							&& !(new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
									} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
										return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
												&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId())
														.getGameMode() == GameType.CREATIVE;
									}
									return false;
								}
							}.checkGamemode(entityiterator)) && !(new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
									} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
										return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
												&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId())
														.getGameMode() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator)))) {
						// This needs a full counter and no current attack target, so a mob without
						// a target goes looking for the nearest player.
						if (((entity instanceof HuggyWuggyEntity _datEntI
								? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_pathtrace_to_player)
								: 0) >= 200) && ((entity instanceof Mob _entAtk ? _entAtk.getTarget() : null) == null)) {
							// Navigates toward where the player stands on this tick, with speed
							// modifier 1; the goal is not refreshed until the counter fills again.
							if (entity instanceof Mob _entity)
								_entity.getNavigation().moveTo(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), 1);
							// Zeroing here limits the chase to one player: later, farther entries
							// in the sorted list fail the >= 200 test, so only the nearest
							// qualifying player is chosen. This method only ever resets the
							// counter and never raises it.
							if (entity instanceof HuggyWuggyEntity _datEntSetI)
								_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_pathtrace_to_player, 0);
						}
					}
				}
			}
			// Applies while knocked down (falled) or during the five-tick tail counted by
			// falled_number. Regeneration VII (amplifier 6) for 20 ticks is reapplied on every
			// server tick, so it never runs out; the last flag false hides its icon.
			if ((((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled) : false) == true)
					|| ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled_number) : 0) > 0))) {
				if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
					_livEnt.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 20, 6, (false), (false)));
			} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1))) {
				// Otherwise, if hurt at all and not already regenerating, it is amplifier 2 with the
				// icon shown.
				if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide() && !_livEnt.hasEffect(MobEffects.REGENERATION))
					_livEnt.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 20, 2, (false), (true)));
			}
			// A hard fall means falling is already set and the mob moves down at 2 blocks per tick
			// or faster. The falled_on_fall flag later forces a knock-down on landing, whatever
			// the health.
			if (((entity.getDeltaMovement().y() <= -2) && ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false) == true))) {
				if (entity instanceof HuggyWuggyEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_falled_on_fall, true);
				falling_bounce = true;
			} else if (((entity.getDeltaMovement().y() > -2)
					&& ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled) : false) == false)
					&& ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false) == false))) {
				// Cleared only once the mob is not falling, not knocked down and no longer
				// dropping that fast. This lets the hard-fall flag last from the fall through the
				// whole knock-down.
				if (entity instanceof HuggyWuggyEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_falled_on_fall, false);
			}
			// Falling starts when moving down at least 1 block per tick and continues while the
			// flag is set. Both need a negative jumpscare value and an empty block under the feet.
			// down_animation is held at 0 for the whole fall.
			if (((entity.getDeltaMovement().y() <= -1) || ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false) == true))
					&& (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare) : 0) < 0)
							&& world.isEmptyBlock(BlockPos.containing(entity.getX(), (entity.getY() - 1), entity.getZ())))) {
				if (entity instanceof HuggyWuggyEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_falling, true);
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_down_animation, 0);
			} else if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false) == true) {
				// Landing: play the fall sound for everything nearby
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_down_animation, 85);
				{
					// The 10-block box around the landing point is searched nearest first. Each
					// entity found runs the command as itself, at its own position and rotation.
					Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					List<Entity> _entfound = world
							.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(10.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Commands need the server, so client copies are skipped. Permission level
						// 4 lets the command run, and CommandSource.NULL discards its feedback.
						if (!entityiterator.level().isClientSide() && entityiterator.getServer() != null) {
							entityiterator.getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, entityiterator.position(), entityiterator.getRotationVector(),
											entityiterator.level() instanceof ServerLevel _servLvl ? _servLvl : null, 4, entityiterator.getName().getString(),
											entityiterator.getDisplayName(), entityiterator.level().getServer(), entityiterator),
									"playsound poppy_playtime_java:fall neutral @s");
						}
					}
				}
				// Clearing falling ends the landing. The branch needs falling set, so it runs once
				// per fall.
				if (entity instanceof HuggyWuggyEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_falling, false);
				// After a hard landing the mob is launched with a random velocity: horizontal
				// parts between -1 and 1 and upward between 0.4 and 0.75, each from a freshly
				// created RandomSource.
				if (falling_bounce == true) {
					entity.setDeltaMovement(new Vec3(Mth.nextDouble(RandomSource.create(), -1, 1), Mth.nextDouble(RandomSource.create(), 0.4, 0.75),
							Mth.nextDouble(RandomSource.create(), -1, 1)));
					falling_bounce = false;
				}
				// Knock-down on landing happens when health is below 36% of the maximum or the
				// fall was hard. With a maximum of 100, health 35 goes down; health 36 goes down
				// only if falled_on_fall is set.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.36)
						|| ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled_on_fall) : false) == true)) {
					if (entity instanceof HuggyWuggyEntity _datEntSetB)
						_datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_falled, true);
				}
			}
			// Getting up happens once health is back to full, or to three quarters with a target.
			// Setting down_animation to 85 here, with falled cleared, lets the block below see it
			// as idle and keeps speed at 0 while it counts down.
			if ((((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled) : false) == true)
					&& (((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) == (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1))
							|| ((((entity instanceof Mob _entAtk ? _entAtk.getTarget() : null) != null)
									&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)) >= (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.75))))) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_down_animation, 85);
				if (entity instanceof HuggyWuggyEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_falled, false);
			}
			// While knocked down, falled_number is held at 5 and down_animation at 0 on each tick.
			// This runs after the get-up step, so on the tick falled clears, the 85 set there
			// survives. falled_number then counts down five ticks, and the regeneration above
			// stays active until it reaches 0.
			if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled) : false) == true)) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_falled_number, 5);
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_down_animation, 0);
			}
			// Idle gate: passes only with no getting-up animation, no fall, no knock-down and no
			// knock-down tail. Base speed then becomes 0.3 when not running and not in the crawl
			// state (2-blocks-up flag false). Those flags come from the previous tick's probes.
			// Outside the gate speed is pinned to 0, though the running and crawl steps below can
			// raise it again in the same tick.
			if ((((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_down_animation) : 0) <= 0)
					&& ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false) == false)
					&& ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled_number) : 0) <= 0)
					&& ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled) : false) == false))) {
				if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_running) : false) == false)
						&& ((((entity instanceof HuggyWuggyEntity _datEntI2 ? _datEntI2.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up) : false) == true)
								&& ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up) : false) == false))
								|| (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up) : false) == false)
										&& ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up) : false) == false)))
						&& ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)))) {
					(((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)).setBaseValue(0.3);
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))) {
				(((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)).setBaseValue(0);
			}
			// Held at 5 while falling, so after landing falling_number stays positive for five
			// more ticks as it counts down below.
			if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false) == true)) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_falling_number, 5);
			}
			// Countdown timers: each field above 0 loses 1 per tick and stops at 0. A
			// down_animation of 85 reaches 0 after 85 ticks, and during that time the idle gate
			// keeps base speed at 0.
			if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_entity_hurt) : 0) > 0)) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_entity_hurt,
							((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_entity_hurt) : 0) - 1));
			}
			if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled_number) : 0) > 0)) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_falled_number,
							((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled_number) : 0) - 1));
			}
			if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling_number) : 0) > 0)) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_falling_number,
							((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling_number) : 0) - 1));
			}
			// Runs after the landing and get-up steps, so an 85 set earlier in this tick is
			// already 84 when the tick ends.
			if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_down_animation) : 0) > 0)) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_down_animation,
							((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_down_animation) : 0) - 1));
			}
			if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_running_number) : 0) > 0)) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_running_number,
							((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_running_number) : 0) - 1));
			}
			// Decremented before the target step below refills it to 600. With a target it ends
			// every tick at 600, and it reaches 0 600 ticks after the target is lost.
			if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_target) : 0) > 0)) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_have_a_target,
							((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_target) : 0) - 1));
			}
			// While running, running_number is held at 5, height is set to 29 and base speed to
			// 0.5 unless falling or knocked down. No step here clears running; only the crawl
			// probe below does.
			if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_running) : false) == true)) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_running_number, 5);
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_height, 29);
				if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false) == false)
						&& ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled) : false) == false)) {
					if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) {
						(((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)).setBaseValue(0.5);
					}
				}
			}
			// Having a target refills have_a_target every tick. The running check below also reads
			// the target's persistent double "Jumped", which this method never writes.
			if (((entity instanceof Mob _entAtk ? _entAtk.getTarget() : null) != null)) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_have_a_target, 600);
				// Start running when the target sprints after having jumped
				if ((((entity instanceof Mob _entAtk ? _entAtk.getTarget() : null).isSprinting())
						&& ((((entity instanceof Mob _entAtk ? _entAtk.getTarget() : null).getPersistentData().getDouble("Jumped") > 0)
								&& ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_running) : false) == false))
								&& ((((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_down_animation) : 0) <= 0)
										|| ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false) == false))
										&& (((((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up) : false) == false)
												&& ((entity instanceof HuggyWuggyEntity _datEntI
														? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up)
														: false) == false))
												|| (((entity instanceof HuggyWuggyEntity _datEntI
														? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up)
														: false) == true)
														&& ((entity instanceof HuggyWuggyEntity _datEntI
																? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up)
																: false) == false)))))))) {
					// The last clause of the condition admits the standing and crouch ceiling
					// states and rejects crawl (2-blocks-up flag set), the state whose step clears
					// running. These flags still hold the previous tick's probe results.
					if (entity instanceof HuggyWuggyEntity _datEntSetB)
						_datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_running, true);
				}
			}
			// A solid block 2.5 blocks up: crawl at the lowest height
			if ((world.getBlockState(BlockPos.containing(entity.getX(), (entity.getY() + VentSneakY), entity.getZ())).canOcclude()
					|| world.getBlockState(BlockPos.containing((entity.getX() + X), (entity.getY() + VentSneakY), (entity.getZ() + Z))).canOcclude()
					|| world.getBlockState(BlockPos.containing((entity.getX() + X), (entity.getY() + VentSneakY), (entity.getZ() + NegativeZ))).canOcclude()
					|| world.getBlockState(BlockPos.containing((entity.getX() + NegativeX), (entity.getY() + VentSneakY), (entity.getZ() + NegativeZ))).canOcclude()
					|| world.getBlockState(BlockPos.containing((entity.getX() + NegativeX), (entity.getY() + VentSneakY), (entity.getZ() + Z))).canOcclude()
					|| world.getBlockState(BlockPos.containing((entity.getX() + X), (entity.getY() + VentSneakY), entity.getZ())).canOcclude()
					|| world.getBlockState(BlockPos.containing(entity.getX(), (entity.getY() + VentSneakY), (entity.getZ() + NegativeZ))).canOcclude()
					|| world.getBlockState(BlockPos.containing((entity.getX() + NegativeX), (entity.getY() + VentSneakY), entity.getZ())).canOcclude()
					|| world.getBlockState(BlockPos.containing(entity.getX(), (entity.getY() + VentSneakY), (entity.getZ() + Z))).canOcclude())) {
				// Crawl state: both flags are set and height becomes 19. Running is cancelled
				// here, the only place this method clears it.
				if (entity instanceof HuggyWuggyEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up, true);
				if (entity instanceof HuggyWuggyEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up, true);
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_height, 19);
				if (entity instanceof HuggyWuggyEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_running, false);
				// Base speed 0.4 needs can_move set and neither falling nor knocked down. This
				// runs after the idle gate and replaces the 0 set there, so a crawling mob can
				// move during down_animation.
				if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_can_move) : false) == true)
						&& ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false) == false)
						&& ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled) : false) == false)) {
					if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) {
						(((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)).setBaseValue(0.4);
					}
				}
				// With a target and can_move, navigation goes to the target's current position
				// every tick at speed modifier 1. The crouch and standing steps do the same, so
				// the one height branch that runs re-paths.
				if (((entity instanceof Mob _entAtk ? _entAtk.getTarget() : null) != null)
						&& ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_can_move) : false) == true)) {
					if (entity instanceof Mob _entity)
						_entity.getNavigation().moveTo((entity instanceof Mob _entAtk ? _entAtk.getTarget() : null).getX(),
								(entity instanceof Mob _entAtk ? _entAtk.getTarget() : null).getY(), (entity instanceof Mob _entAtk ? _entAtk.getTarget() : null).getZ(), 1);
				}
			}
			// Clear at 2.5 blocks but a solid block 3.5 blocks up: crouch
			if (!(world.getBlockState(BlockPos.containing(entity.getX(), (entity.getY() + VentSneakY), entity.getZ())).canOcclude()
					|| world.getBlockState(BlockPos.containing((entity.getX() + X), (entity.getY() + VentSneakY), (entity.getZ() + Z))).canOcclude()
					|| world.getBlockState(BlockPos.containing((entity.getX() + X), (entity.getY() + VentSneakY), (entity.getZ() + NegativeZ))).canOcclude()
					|| world.getBlockState(BlockPos.containing((entity.getX() + NegativeX), (entity.getY() + VentSneakY), (entity.getZ() + NegativeZ))).canOcclude()
					|| world.getBlockState(BlockPos.containing((entity.getX() + NegativeX), (entity.getY() + VentSneakY), (entity.getZ() + Z))).canOcclude()
					|| world.getBlockState(BlockPos.containing((entity.getX() + X), (entity.getY() + VentSneakY), entity.getZ())).canOcclude()
					|| world.getBlockState(BlockPos.containing(entity.getX(), (entity.getY() + VentSneakY), (entity.getZ() + NegativeZ))).canOcclude()
					|| world.getBlockState(BlockPos.containing((entity.getX() + NegativeX), (entity.getY() + VentSneakY), entity.getZ())).canOcclude()
					|| world.getBlockState(BlockPos.containing(entity.getX(), (entity.getY() + VentSneakY), (entity.getZ() + Z))).canOcclude())
					&& (world.getBlockState(BlockPos.containing(entity.getX(), (entity.getY() + CrouchSneakY), entity.getZ())).canOcclude()
							|| world.getBlockState(BlockPos.containing((entity.getX() + X), (entity.getY() + CrouchSneakY), (entity.getZ() + Z))).canOcclude()
							|| world.getBlockState(BlockPos.containing((entity.getX() + X), (entity.getY() + CrouchSneakY), (entity.getZ() + NegativeZ))).canOcclude()
							|| world.getBlockState(BlockPos.containing((entity.getX() + NegativeX), (entity.getY() + CrouchSneakY), (entity.getZ() + NegativeZ))).canOcclude()
							|| world.getBlockState(BlockPos.containing((entity.getX() + NegativeX), (entity.getY() + CrouchSneakY), (entity.getZ() + Z))).canOcclude()
							|| world.getBlockState(BlockPos.containing((entity.getX() + X), (entity.getY() + CrouchSneakY), entity.getZ())).canOcclude()
							|| world.getBlockState(BlockPos.containing(entity.getX(), (entity.getY() + CrouchSneakY), (entity.getZ() + NegativeZ))).canOcclude()
							|| world.getBlockState(BlockPos.containing((entity.getX() + NegativeX), (entity.getY() + CrouchSneakY), entity.getZ())).canOcclude()
							|| world.getBlockState(BlockPos.containing(entity.getX(), (entity.getY() + CrouchSneakY), (entity.getZ() + Z))).canOcclude())) {
				// The three probe conditions exclude each other and cover every case. Crawl
				// applies when any of the nine blocks 2.5 up occludes; crouch when none does but
				// one 3.5 up does; stand when neither row has one. Crouch sets height 29 and
				// leaves running and speed as they are.
				if (entity instanceof HuggyWuggyEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up, true);
				if (entity instanceof HuggyWuggyEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up, false);
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_height, 29);
				if (((entity instanceof Mob _entAtk ? _entAtk.getTarget() : null) != null) && ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_can_move) : false) == true)) {
					if (entity instanceof Mob _entity)
						_entity.getNavigation().moveTo((entity instanceof Mob _entAtk ? _entAtk.getTarget() : null).getX(),
								(entity instanceof Mob _entAtk ? _entAtk.getTarget() : null).getY(), (entity instanceof Mob _entAtk ? _entAtk.getTarget() : null).getZ(), 1);
				}
			}
			// Clear at both heights: stand up
			if (!(world.getBlockState(BlockPos.containing(entity.getX(), (entity.getY() + VentSneakY), entity.getZ())).canOcclude()
					|| world.getBlockState(BlockPos.containing((entity.getX() + X), (entity.getY() + VentSneakY), (entity.getZ() + Z))).canOcclude()
					|| world.getBlockState(BlockPos.containing((entity.getX() + X), (entity.getY() + VentSneakY), (entity.getZ() + NegativeZ))).canOcclude()
					|| world.getBlockState(BlockPos.containing((entity.getX() + NegativeX), (entity.getY() + VentSneakY), (entity.getZ() + NegativeZ))).canOcclude()
					|| world.getBlockState(BlockPos.containing((entity.getX() + NegativeX), (entity.getY() + VentSneakY), (entity.getZ() + Z))).canOcclude()
					|| world.getBlockState(BlockPos.containing((entity.getX() + X), (entity.getY() + VentSneakY), entity.getZ())).canOcclude()
					|| world.getBlockState(BlockPos.containing(entity.getX(), (entity.getY() + VentSneakY), (entity.getZ() + NegativeZ))).canOcclude()
					|| world.getBlockState(BlockPos.containing((entity.getX() + NegativeX), (entity.getY() + VentSneakY), entity.getZ())).canOcclude()
					|| world.getBlockState(BlockPos.containing(entity.getX(), (entity.getY() + VentSneakY), (entity.getZ() + Z))).canOcclude())
					&& !(world.getBlockState(BlockPos.containing(entity.getX(), (entity.getY() + CrouchSneakY), entity.getZ())).canOcclude()
							|| world.getBlockState(BlockPos.containing((entity.getX() + X), (entity.getY() + CrouchSneakY), (entity.getZ() + Z))).canOcclude()
							|| world.getBlockState(BlockPos.containing((entity.getX() + X), (entity.getY() + CrouchSneakY), (entity.getZ() + NegativeZ))).canOcclude()
							|| world.getBlockState(BlockPos.containing((entity.getX() + NegativeX), (entity.getY() + CrouchSneakY), (entity.getZ() + NegativeZ))).canOcclude()
							|| world.getBlockState(BlockPos.containing((entity.getX() + NegativeX), (entity.getY() + CrouchSneakY), (entity.getZ() + Z))).canOcclude()
							|| world.getBlockState(BlockPos.containing((entity.getX() + X), (entity.getY() + CrouchSneakY), entity.getZ())).canOcclude()
							|| world.getBlockState(BlockPos.containing(entity.getX(), (entity.getY() + CrouchSneakY), (entity.getZ() + NegativeZ))).canOcclude()
							|| world.getBlockState(BlockPos.containing((entity.getX() + NegativeX), (entity.getY() + CrouchSneakY), entity.getZ())).canOcclude()
							|| world.getBlockState(BlockPos.containing(entity.getX(), (entity.getY() + CrouchSneakY), (entity.getZ() + Z))).canOcclude())) {
				if (entity instanceof HuggyWuggyEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up, false);
				if (entity instanceof HuggyWuggyEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up, false);
				// Skipped while running, so the height of 29 set by the running step stays in open
				// space.
				if (!((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_running) : false) == true)) {
					if (entity instanceof HuggyWuggyEntity _datEntSetI)
						_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_height, 39);
				}
				if (((entity instanceof Mob _entAtk ? _entAtk.getTarget() : null) != null) && ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_can_move) : false) == true)) {
					if (entity instanceof Mob _entity)
						_entity.getNavigation().moveTo((entity instanceof Mob _entAtk ? _entAtk.getTarget() : null).getX(),
								(entity instanceof Mob _entAtk ? _entAtk.getTarget() : null).getY(), (entity instanceof Mob _entAtk ? _entAtk.getTarget() : null).getZ(), 1);
				}
			}
		}
	}
}
