/*
 * Exercises Huggy Wuggy body and legs entities summoned into the shared test world: a body pairs
 * with the legs below it and rides at a height set by the blocks above. Spawning resets the body's
 * persistent flags, and the legs' texture, step sound, fall landing and retargeting follow their
 * persistent flags. The body's texture and chase theme respond to posture and the attack timer.
 * Each test drives the world with game.tick or run("tick") and reads state back through
 * persistent-data flags, getTexture and the log lines run returns. Stone placed by stone is
 * recorded so clearBlocks can turn it back to air after each test.
 */
package net.mcreator.poppyplaytimejava;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.poppyplaytimejava.entity.Air2Entity;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyBodyEntity;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyEntity;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyLegsEntity;
import net.mcreator.poppyplaytimejava.init.PoppyPlaytimeJavaModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BodyAndLegsTest extends GameTest {
	/**
	 * Positions, as "x y z" strings in the form setblock takes, of every block stone has placed
	 * during the current test.
	 */
	private final List<String> placed = new ArrayList<>();

	/**
	 * Reverts each placed block to air after every test, so a low ceiling cannot change the body
	 * height or leg texture seen by a later test in the same world.
	 */
	@AfterEach
	void clearBlocks() {
		placed.forEach(p -> game.run("setblock " + p + " minecraft:air"));
	}

	/**
	 * Records the position before placing, so the block is still cleared if the test fails
	 * afterwards.
	 */
	private void stone(int x, int y, int z) {
		placed.add(x + " " + y + " " + z);
		game.run("setblock " + x + " " + y + " " + z + " minecraft:stone");
	}

	private HuggyWuggyBodyEntity body(double x, double y, double z) {
		return (HuggyWuggyBodyEntity) game.summon("poppy_playtime_java:huggy_wuggy_body", x, y, z);
	}

	/** Slowness 255 holds the legs still for their first 60 ticks, so a random stroll can't move them. */
	private HuggyWuggyLegsEntity legs(double x, double y, double z) {
		HuggyWuggyLegsEntity legs = (HuggyWuggyLegsEntity) game.summon("poppy_playtime_java:huggy_wuggy_legs", x, y, z);
		legs.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 255, false, false));
		return legs;
	}

	/**
	 * CompoundTag.getBoolean yields false for a missing key, so a flag never set reads as false.
	 */
	private static boolean flag(Entity entity, String key) {
		return entity.getPersistentData().getBoolean(key);
	}

	@Test
	void bodyAndLegsPairAndTheBodyRidesLowerUnderLowBlocks() {
		// With legs at y 64, stone at y 67 leaves the body room to ride 1 above the legs and stone
		// at y 66 puts it level with them, while pair 0 has open sky and rides 2.2 above, matching
		// rise.
		stone(60, 67, 40);
		stone(80, 66, 40);
		double[] rise = {2.2, 1, 0};
		List<HuggyWuggyBodyEntity> bodies = new ArrayList<>();
		List<HuggyWuggyLegsEntity> legs = new ArrayList<>();
		for (int i = 0; i < 3; i++) {
			// Pairs sit 20 blocks apart on x so each body can only pair with the legs summoned
			// under it.
			bodies.add(body(40.5 + 20 * i, 66.2, 40.5));
			legs.add(legs(40.5 + 20 * i, 64, 40.5));
		}
		game.tick(3);
		for (int i = 0; i < 3; i++) {
			assertTrue(flag(bodies.get(i), "BodyConnection"));
			assertTrue(flag(legs.get(i), "BodyConnection"));
			assertEquals(64, legs.get(i).getY());
			// Example: pair 1 has legs at 64 and a block at 67, so its body must be at 65.0,
			// checked to within 1e-9.
			assertEquals(64 + rise[i], bodies.get(i).getY(), 1e-9, "pair " + i);
		}
	}

	/**
	 * Two pairs only 4 blocks apart; after the second body is discarded the first must stay at x
	 * 40.5, so legs that lost their body do not pull another pair's body to them.
	 */
	@Test
	void legsCarryOnlyTheBodyTheyPairedWith() {
		HuggyWuggyBodyEntity first = body(40.5, 66.2, 40.5);
		legs(40.5, 64, 40.5);
		HuggyWuggyBodyEntity second = body(44.5, 66.2, 40.5);
		legs(44.5, 64, 40.5);
		game.tick(3);
		second.discard();
		game.tick(1);
		assertEquals(40.5, first.getX());
	}

	@Test
	void aMobTargetingTheBodyTurnsOnTheLegs() {
		HuggyWuggyBodyEntity body = body(40.5, 66.2, 40.5);
		HuggyWuggyLegsEntity legs = legs(40.5, 64, 40.5);
		HuggyWuggyEntity huggy = (HuggyWuggyEntity) game.summon("poppy_playtime_java:huggy_wuggy", 46.5, 64, 40.5);
		// DATA_can_move false keeps the Huggy Wuggy in place so only its choice of target is
		// tested; one tick later its target has moved from the body to the legs paired below it.
		huggy.getEntityData().set(HuggyWuggyEntity.DATA_can_move, false);
		huggy.setTarget(body);
		game.tick(1);
		assertSame(legs, huggy.getTarget());
	}

	@Test
	void aBodySpawnResetsItsFlagsAddsAnAir2AndLiftsTheCooldown21TicksLater() {
		// Created and moved by hand instead of summoned so the flags below are set before
		// finalizeSpawn and addFreshEntity run the spawn logic.
		HuggyWuggyBodyEntity body = PoppyPlaytimeJavaModEntities.HUGGY_WUGGY_BODY.get().create(game.level());
		body.moveTo(40.5, 64, 40.5);
		CompoundTag data = body.getPersistentData();
		List<String> flags = List.of("HuggyWuggyChaseTheme", "HuggyWuggyChaseThemePlayers", "HuggyWuggyFalled", "HuggyWuggyGrabIs", "HuggyWuggyNormal2", "HuggyWuggyOnlyJumpscare", "HuggyWuggyLandingStaticTexture");
		flags.forEach(key -> data.putBoolean(key, true));
		data.putDouble("HuggyWuggyAttackModeTimer", 50);
		data.putDouble("BodyConnectionNumberTag", 7);
		body.setTexture("normal_huggy_wuggy_bd_body");
		body.finalizeSpawn(game.level(), new DifficultyInstance(), MobSpawnType.COMMAND, null, null);
		game.level().addFreshEntity(body);
		flags.forEach(key -> assertFalse(data.getBoolean(key), key));
		assertEquals(0, data.getDouble("HuggyWuggyAttackModeTimer"));
		assertEquals(0, data.getDouble("BodyConnectionNumberTag"));
		assertEquals("notexture", body.getTexture());
		assertTrue(data.getBoolean("HuggyWuggyAttackCooldown"));
		List<Entity> air = game.level().getAllEntities().stream().filter(e -> e instanceof Air2Entity).toList();
		assertEquals(1, air.size());
		// The Air2 entity must sit exactly one block above the body, at a squared distance of 0.
		assertEquals(0, air.get(0).position().distanceToSqr(body.position().add(0, 1, 0)));
		// The attack cooldown set at spawn is still on after 20 ticks and off on the 21st.
		game.tick(20);
		assertTrue(data.getBoolean("HuggyWuggyAttackCooldown"));
		game.tick(1);
		assertFalse(data.getBoolean("HuggyWuggyAttackCooldown"));
	}

	@Test
	void legsTakeTheirFullTextureByTheBlocksAboveSixTicksAfterSpawning() {
		stone(60, 67, 40);
		stone(80, 66, 40);
		// Same ceilings as the pairing test: the normal legs have none, the sneak legs have stone
		// 3 above them and the vent legs have stone 2 above.
		HuggyWuggyLegsEntity normal = legs(40.5, 64, 40.5), sneak = legs(60.5, 64, 40.5), vent = legs(80.5, 64, 40.5);
		// After 5 ticks the sneak legs still show the plain legs texture; the full texture is
		// chosen on the sixth tick.
		game.tick(5);
		assertEquals("normal_huggy_wuggy_bd_legs", sneak.getTexture());
		game.tick(1);
		assertEquals("normal_huggy_wuggy_bd_all", normal.getTexture());
		assertEquals("sneak_huggy_wuggy_bd_all", sneak.getTexture());
		assertEquals("vent_huggy_wuggy_bd_all", vent.getTexture());
	}

	@Test
	void walkingLegsStepForANearbyPlayer() {
		body(20.5, 66.2, 0.5);
		HuggyWuggyLegsEntity legs = legs(20.5, 64, 0.5);
		game.tick(3);
		assertTrue(legs.onGround());
		assertTrue(flag(legs, "HuggyWuggyNormal"));
		// Moves the player to 8 blocks from the legs along x.
		game.run("tp 12.5 64 0.5");
		CompoundTag data = legs.getPersistentData();
		// One tick of sprint with a downward motion, then sprint off and level motion along x; the
		// following tick must emit a step sound, and on failure the message prints every log line.
		data.putBoolean("HuggyWuggySprint", true);
		data.putBoolean("HuggyWuggyNormal", false);
		legs.setDeltaMovement(0.2, -0.08, 0);
		game.tick(1);
		data.putBoolean("HuggyWuggySprint", false);
		legs.setDeltaMovement(0.2, 0, 0);
		List<String> out = run("tick");
		assertTrue(out.stream().anyMatch(l -> l.startsWith("[sound] poppy_playtime_java:huggy_wuggy_step ")), String.join("\n", out));
	}

	@Test
	void bodyTextureFollowsPostureAndAttackTimer() {
		HuggyWuggyBodyEntity body = body(40.5, 64, 40.5);
		CompoundTag data = body.getPersistentData();
		// Each row holds a posture flag, its paired Normal flag and the texture prefix that
		// posture should give.
		String[][] postures = {{"HuggyWuggyNormal", "HuggyWuggyNormal2", "normal"}, {"HuggyWuggySneak", "HuggyWuggyNormal3", "sneak"}, {"HuggyWuggyVent", "HuggyWuggyNormal4", "vent"}};
		for (String[] posture : postures) {
			for (String[] other : postures) {
				// Rows are compared by reference, so only the current posture's two flags are true
				// and the other postures' flags are false.
				data.putBoolean(other[0], other == posture);
				data.putBoolean(other[1], other == posture);
			}
			data.putBoolean("HuggyWuggyTargetMode", false);
			// Timer 5 gives the attack texture and turns TargetMode on; timer 0 keeps the attack
			// texture without turning it on; timer -5 with TargetMode on gives the plain texture
			// and clears it. For vent that is "vent_attack_huggy_wuggy_bd_body", then
			// "vent_huggy_wuggy_bd_body".
			data.putDouble("HuggyWuggyAttackModeTimer", 5);
			game.tick(1);
			assertEquals(posture[2] + "_attack_huggy_wuggy_bd_body", body.getTexture());
			assertTrue(data.getBoolean("HuggyWuggyTargetMode"));
			data.putBoolean("HuggyWuggyTargetMode", false);
			data.putDouble("HuggyWuggyAttackModeTimer", 0);
			game.tick(1);
			assertEquals(posture[2] + "_attack_huggy_wuggy_bd_body", body.getTexture());
			assertFalse(data.getBoolean("HuggyWuggyTargetMode"));
			data.putBoolean("HuggyWuggyTargetMode", true);
			data.putDouble("HuggyWuggyAttackModeTimer", -5);
			game.tick(1);
			assertEquals(posture[2] + "_huggy_wuggy_bd_body", body.getTexture());
			assertFalse(data.getBoolean("HuggyWuggyTargetMode"));
		}
	}

	@Test
	void fallingLegsLandBleedingDownBothHalvesAndAreReleased100TicksLater() {
		// Summoned 20 blocks above ground level 64 so the legs fall; the loop ticks until they
		// land, capped at 60 ticks, collecting every log line.
		HuggyWuggyBodyEntity body = body(10.5, 86.2, 0.5);
		HuggyWuggyLegsEntity legs = legs(10.5, 84, 0.5);
		List<String> out = new ArrayList<>();
		for (int i = 0; i < 60 && !legs.onGround(); i++)
			out.addAll(run("tick"));
		assertTrue(flag(legs, "HuggyWuggyFall"));
		// Landing must emit exactly one burst of 1000 blood particles.
		assertEquals(1, out.stream().filter(l -> l.startsWith("[particle] poppy_playtime_java:blood x1000 ")).count(), String.join("\n", out));
		assertTrue(flag(body, "HuggyWuggyFalled"));
		assertTrue(flag(legs, "HuggyWuggyFalled"));
		assertEquals("animation.huggy_wuggy_bd.landing_all", legs.getSyncedAnimation());
		double landedAt = legs.getX();
		// 98 ticks after landing both halves are still marked fallen and the legs hold their
		// landing x although the player is already their target; on the 99th tick all three flags
		// clear.
		game.tick(98);
		assertTrue(flag(body, "HuggyWuggyFalled"));
		assertSame(game.player(), legs.getTarget());
		assertEquals(landedAt, legs.getX());
		game.tick(1);
		assertFalse(flag(body, "HuggyWuggyFalled"));
		assertFalse(flag(legs, "HuggyWuggyFalled"));
		assertFalse(flag(legs, "HuggyWuggyFall"));
		game.tick(40);
		// Within 40 more ticks the legs must have walked more than one block toward smaller x.
		assertTrue(legs.getX() < landedAt - 1, "walked to " + legs.getX());
	}

	@Test
	void aBodyWithTheAllPlayersThemeStartsItByCommandOncePerTarget() {
		HuggyWuggyBodyEntity body = body(6.5, 64, 0.5);
		body.getPersistentData().putBoolean("HuggyWuggyChaseThemePlayers", true);
		List<String> out = run("tick 4");
		assertSame(game.player(), body.getTarget());
		// The theme must start exactly once, as a playsound command to @a at volume 1000 within
		// the first 4 ticks, and never as a sound played straight from the entity.
		assertEquals(1, out.stream().filter("[command] : playsound poppy_playtime_java:huggy_wuggy_chase master @a ~ ~ ~ 1000 1 1"::equals).count(), String.join("\n", out));
		assertTrue(out.stream().noneMatch(l -> l.startsWith("[sound] poppy_playtime_java:huggy_wuggy_chase ")));
	}
}
