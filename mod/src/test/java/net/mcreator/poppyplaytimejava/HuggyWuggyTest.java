/*
 * Drives summoned Huggy Wuggy mobs through game ticks, then checks their synced entity data, base
 * movement speed, target, navigation, logged sounds and damage against fixed numbers. Tests place
 * mobs ten or more blocks apart along the x axis so they don't meet. Many tests set DATA_can_move
 * to false to hold a mob in place, which keeps positions and counters predictable. State is read
 * back through get and speed. Blocks placed with stone are recorded in placed, and restore turns
 * them back to air after each test. restore also resets the game mode, sprinting and Jumped, since
 * the base class's reset leaves these untouched.
 */
package net.mcreator.poppyplaytimejava;

import static net.mcreator.poppyplaytimejava.entity.HuggyWuggyEntity.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.mcreator.poppyplaytimejava.entity.HuggyWuggyEntity;
import net.mcreator.poppyplaytimejava.init.PoppyPlaytimeJavaModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.GameType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class HuggyWuggyTest extends GameTest {
	private static final String FALL_SOUND = "[command] Dev: playsound poppy_playtime_java:fall neutral @s";
	private static final String ATTACK_SOUND = "[command] Dev: playsound poppy_playtime_java:attack neutral @s";
	/**
	 * Holds an "x y z" string for each block that stone placed, so that restore can set each one
	 * back to air.
	 */
	private final List<String> placed = new ArrayList<>();

	@AfterEach
	void restore() {
		placed.forEach(p -> game.run("setblock " + p + " minecraft:air"));
		game.player().gameMode.changeGameModeForPlayer(GameType.SURVIVAL);
		game.player().setSprinting(false);
		// runsWhenItsSprintingTargetHasJumped sets this to 100; clearing it stops later tests from
		// starting with a player that has already jumped.
		game.player().getPersistentData().putDouble("Jumped", 0);
	}

	private void stone(int x, int y, int z) {
		placed.add(x + " " + y + " " + z);
		game.run("setblock " + x + " " + y + " " + z + " minecraft:stone");
	}

	private HuggyWuggyEntity huggy(double x, double y, double z) {
		return (HuggyWuggyEntity) game.summon("poppy_playtime_java:huggy_wuggy", x, y, z);
	}

	private static <T> T get(HuggyWuggyEntity huggy, EntityDataAccessor<T> key) {
		return huggy.getEntityData().get(key);
	}

	/**
	 * Reads the base value, so attribute modifiers don't show up here; the tests expect 0 while
	 * downed, 0.3 normally and 0.5 while running.
	 */
	private static double speed(HuggyWuggyEntity huggy) {
		return huggy.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue();
	}

	@Test
	void heightFollowsTheBlocksAbove() {
		// The mobs stand at y 64. A stone at 67 leaves three free blocks and is expected to give
		// height 29. A stone at 66 leaves two and gives 19. Open sky at x 80 gives 39.
		stone(40, 67, 0);
		stone(60, 66, 0);
		HuggyWuggyEntity sneak = huggy(40.5, 64, 0.5), vent = huggy(60.5, 64, 0.5), stand = huggy(80.5, 64, 0.5);
		game.tick(2);
		assertEquals(29, get(sneak, DATA_height));
		assertEquals(19, get(vent, DATA_height));
		assertEquals(39, get(stand, DATA_height));
	}

	@Test
	void fallsLandsWithTheSoundAndWhenHurtIsDownedUntilHealed() {
		// a creative player is no target, so the downed one waits for full health
		game.player().gameMode.changeGameModeForPlayer(GameType.CREATIVE);
		// Both mobs drop 16 blocks from y 80, and only hurt starts below its maximum health.
		HuggyWuggyEntity hurt = huggy(5.5, 80, 0.5), healthy = huggy(-4.5, 80, 0.5);
		hurt.setHealth(30);
		List<String> out = new ArrayList<>();
		// Ticks one at a time, up to 60 times, and stops on the first tick that logs the fall
		// sound; both mobs must land on that same tick, so two copies are expected.
		for (int i = 0; i < 60 && !out.contains(FALL_SOUND); i++)
			out.addAll(run("tick"));
		assertEquals(2, out.stream().filter(FALL_SOUND::equals).count(), String.join("\n", out));
		assertTrue(get(hurt, DATA_falled));
		assertFalse(get(healthy, DATA_falled));
		// healthy is hurt only after landing, so it should heal without being downed; the last
		// assertion checks this.
		healthy.setHealth(healthy.getMaxHealth() - 10);
		assertEquals(0, speed(hurt));
		float health = hurt.getHealth();
		game.tick(1);
		assertTrue(hurt.hasEffect(MobEffects.REGENERATION));
		assertTrue(hurt.getHealth() > health);
		// Allows up to 150 ticks for hurt to heal to full, which must clear DATA_falled; 100 more
		// ticks then pass before its speed is expected back at 0.3.
		for (int i = 0; i < 150 && get(hurt, DATA_falled); i++)
			game.tick(1);
		assertFalse(get(hurt, DATA_falled));
		assertEquals(hurt.getMaxHealth(), hurt.getHealth());
		game.tick(100);
		assertEquals(0.3, speed(hurt));
		assertTrue(healthy.getHealth() > healthy.getMaxHealth() - 10);
	}

	@Test
	void aFastFallBouncesBetween04And075() {
		// Eight mobs sampled at once give the random bounce eight tries; the set check at the end
		// needs at least two different heights.
		List<HuggyWuggyEntity> mobs = new ArrayList<>();
		for (int i = 0; i < 8; i++)
			mobs.add(huggy(40.5 + 10 * i, 200, 0.5));
		// Waits up to 80 ticks until every mob has DATA_falled_on_fall set; each is then expected
		// to be falling at least 2 blocks per tick.
		for (int i = 0; i < 80 && !mobs.stream().allMatch(h -> get(h, DATA_falled_on_fall)); i++)
			game.tick(1);
		for (HuggyWuggyEntity h : mobs) {
			assertTrue(get(h, DATA_falled_on_fall));
			assertTrue(h.getDeltaMovement().y() <= -2);
			// the last tick of a fall: less than a block above the floor
			h.moveTo(h.getX(), 64.5, h.getZ());
		}
		// One tick after moveTo, each mob is expected to sit between 0.4 and 0.75 above y 64.5,
		// the height it was moved to.
		game.tick(1);
		Set<Double> bounces = new HashSet<>();
		for (HuggyWuggyEntity h : mobs) {
			double up = h.getY() - 64.5;
			assertTrue(up >= 0.4 && up <= 0.75, "bounce " + up);
			bounces.add(up);
		}
		assertTrue(bounces.size() > 1, "every bounce " + bounces);
	}

	@Test
	void runsWhenItsSprintingTargetHasJumped() {
		// The mob starts six blocks from the player and is held still. With the player sprinting
		// and Jumped at 100, three ticks should give it the player as target, the running flag,
		// speed 0.5 and height 29.
		HuggyWuggyEntity huggy = huggy(6.5, 64, 0.5);
		huggy.getEntityData().set(DATA_can_move, false);
		game.player().setSprinting(true);
		game.player().getPersistentData().putDouble("Jumped", 100);
		game.tick(3);
		assertSame(game.player(), huggy.getTarget());
		assertTrue(get(huggy, DATA_running));
		assertEquals(0.5, speed(huggy));
		assertEquals(29, get(huggy, DATA_height));
	}

	@Test
	void aFullPathCounterSendsAHuggyWithoutTargetToTheNearestPlayer() {
		// Thirty blocks out and held still, the mob has no target, so the counter rises by one
		// each tick. It reads 200 after 200 ticks with no path yet. On the next tick it paths to
		// the player's own position and the counter starts again at 1.
		HuggyWuggyEntity huggy = huggy(30.5, 64, 0.5);
		huggy.getEntityData().set(DATA_can_move, false);
		game.tick(200);
		assertEquals(200, get(huggy, DATA_pathtrace_to_player));
		assertNull(huggy.getNavigation().getTargetPos());
		game.tick(1);
		assertNull(huggy.getTarget());
		assertEquals(0, huggy.getNavigation().getTargetPos().distanceToSqr(game.player().position()));
		assertEquals(1, get(huggy, DATA_pathtrace_to_player));
	}

	@Test
	void noRepathWithATargetNorTowardACreativePlayer() {
		HuggyWuggyEntity chasing = huggy(6.5, 64, 0.5);
		chasing.getEntityData().set(DATA_can_move, false);
		game.tick(1);
		assertSame(game.player(), chasing.getTarget());
		// A mob that has a target passes from 200 to 201 without getting a path; after that mob is
		// discarded, an idle mob also gets no path once the player is in creative mode.
		chasing.getEntityData().set(DATA_pathtrace_to_player, 200);
		game.tick(1);
		assertEquals(201, get(chasing, DATA_pathtrace_to_player));
		assertNull(chasing.getNavigation().getTargetPos());
		chasing.discard();
		game.player().gameMode.changeGameModeForPlayer(GameType.CREATIVE);
		HuggyWuggyEntity idle = huggy(30.5, 64, 0.5);
		idle.getEntityData().set(DATA_can_move, false);
		idle.getEntityData().set(DATA_pathtrace_to_player, 200);
		game.tick(1);
		assertEquals(201, get(idle, DATA_pathtrace_to_player));
		assertNull(idle.getNavigation().getTargetPos());
	}

	@Test
	void armsTheJumpscareFirstThenHitsFor12To15() {
		HuggyWuggyEntity huggy = huggy(30.5, 64, 0.5);
		huggy.getEntityData().set(DATA_can_move, false);
		// After 200 ticks without a target, DATA_jumpscare is expected to read -200.
		game.tick(200);
		assertEquals(-200, get(huggy, DATA_jumpscare));
		// Teleporting the player one block from the mob makes the player its target; two ticks
		// later jumpscare should read 37 and can_attack 40.
		List<String> out = run("tp 31.5 64 0.5", "tick 2");
		assertSame(game.player(), huggy.getTarget());
		assertEquals(37, get(huggy, DATA_jumpscare));
		assertEquals(40, get(huggy, DATA_can_attack));
		// Ticks until the attack animation value reaches 15. By then can_attack is expected at 16,
		// and no damage or attack sound should have been logged yet.
		for (int i = 0; i < 60 && get(huggy, DATA_attack_animation_play) != 15; i++)
			out.addAll(run("tick"));
		assertEquals(16, get(huggy, DATA_can_attack));
		assertTrue(out.stream().noneMatch(l -> l.startsWith("[damage]") || l.equals(ATTACK_SOUND)), String.join("\n", out));
		// queued work counts down from the end of the hit tick itself
		List<List<String>> after = new ArrayList<>();
		// Logs six more ticks one at a time: the attack sound must come only on the 4th and the
		// damage only on the 6th.
		for (int i = 1; i <= 6; i++)
			after.add(run("tick"));
		for (int i = 0; i < 6; i++) {
			assertEquals(i == 3, after.get(i).contains(ATTACK_SOUND), "attack sound on tick " + (i + 1));
			assertEquals(i == 5, after.get(i).stream().anyMatch(l -> l.startsWith("[damage] " + game.player() + " took")), "damage on tick " + (i + 1));
		}
		// The damage line must name the player, give a whole amount of generic damage and name
		// this mob; the amount must be 12 to 15 inclusive.
		Matcher hit = Pattern.compile(Pattern.quote("[damage] " + game.player() + " took ") + "(\\d+)\\.0 generic damage from " + Pattern.quote(huggy.toString()) + ", health .*").matcher(String.join("\n", after.get(5)));
		assertTrue(hit.find(), String.join("\n", after.get(5)));
		int damage = Integer.parseInt(hit.group(1));
		assertTrue(damage >= 12 && damage <= 15, "damage " + damage);
	}

	@Test
	void movesTowardItsTargetOnlyWhenItMay() {
		HuggyWuggyEntity still = huggy(8.5, 64, 0.5), free = huggy(-7.5, 64, 0.5);
		still.getEntityData().set(DATA_can_move, false);
		// still starts 8 blocks on one side and must stay at exactly x 8.5; free starts 8 blocks
		// on the other side and must walk past x -6 within ten ticks. Both must target the player.
		game.tick(10);
		assertSame(game.player(), still.getTarget());
		assertSame(game.player(), free.getTarget());
		assertEquals(8.5, still.getX());
		assertTrue(free.getX() > -6, "walked to " + free.getX());
	}

	@Test
	void spawnsNaturallyNeverUnderALowBlockAndSometimesWithoutSky() {
		// A stone 1, 2 or 3 blocks above the spawn spot at y 64 must block all 100 tries. Open sky
		// must pass all 100. A stone 10 blocks up covers the sky without crowding the mob, and
		// must let 520 to 680 of 1000 tries pass.
		for (int dy = 1; dy <= 3; dy++) {
			stone(200 + 10 * dy, 64 + dy, 0);
			assertEquals(0, passes(new BlockPos(200 + 10 * dy, 64, 0), 100), "block at +" + dy);
		}
		assertEquals(100, passes(new BlockPos(200, 64, 0), 100));
		stone(250, 74, 0);
		int covered = passes(new BlockPos(250, 64, 0), 1000);
		assertTrue(covered >= 520 && covered <= 680, covered + " of 1000");
	}

	private int passes(BlockPos pos, int tries) {
		int passed = 0;
		// Each try creates a fresh RandomSource, so every rule check draws its own random numbers.
		for (int i = 0; i < tries; i++) {
			if (SpawnPlacements.checkSpawnRules(PoppyPlaytimeJavaModEntities.HUGGY_WUGGY.get(), game.level(), MobSpawnType.NATURAL, pos, RandomSource.create()))
				passed++;
		}
		return passed;
	}
}
