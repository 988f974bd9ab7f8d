/*
 * Checks chase music driven by player variables: a Huggy Wuggy targeting the player sets
 * ChasePlayNumber and ChaseLoopTimer at once, and later ticks stop and play the chase record by
 * command until that state is cleared. Other mobs leave the state alone, and retargeting keeps a
 * running loop timer. Player timers count down each tick.
 */
package net.mcreator.poppyplaytimejava;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.poppyplaytimejava.network.PoppyPlaytimeJavaModVariables;
import net.mcreator.poppyplaytimejava.network.PoppyPlaytimeJavaModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

class ChaseMusicTest extends GameTest {
	/**
	 * Exact command log lines the chase loop issues as the player named Dev.
	 */
	private static final String PLAY = "[command] Dev: playsound poppy_playtime_java:chase record @s";
	private static final String STOP = "[command] Dev: stopsound @s record poppy_playtime_java:chase";
	private PlayerVariables vars;

	private static PlayerVariables vars(Player player) {
		return player.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Zeroes the chase and credits variables so each test starts with no chase loop and no credits
	 * fade.
	 */
	@BeforeEach
	void quiet() {
		vars = vars(game.player());
		vars.ChasePlayNumber = 0;
		vars.ChaseLoopTimer = 0;
		vars.PoppyCreditsGUITimer = 0;
		vars.PoppyCreditsGUITransparency = 0;
	}

	/**
	 * Runs one tick at a time and keeps only that tick's command lines, so the result shows which
	 * tick issued each command.
	 */
	private List<List<String>> chaseCommandsPerTick(int ticks) {
		List<List<String>> out = new ArrayList<>();
		for (int i = 0; i < ticks; i++)
			out.add(run("tick").stream().filter(l -> l.startsWith("[command] ")).toList());
		return out;
	}

	@Test
	void huggyWuggyTargetingThePlayerStartsTheChaseLoop() {
		Mob huggy = (Mob) game.summon("poppy_playtime_java:huggy_wuggy", 3, 64, 3);
		huggy.setTarget(game.player());
		// Set by setTarget itself, before any tick, and also seen on the player read through
		// Minecraft.getInstance().f_91074_.
		assertEquals(5, vars.ChasePlayNumber);
		assertEquals(2320, vars.ChaseLoopTimer);
		assertEquals(2320, vars(Minecraft.getInstance().f_91074_).ChaseLoopTimer);
		huggy.discard();
		// With the Huggy Wuggy gone, tick 1 stops the record, tick 3 plays it and tick 6 stops it
		// again, after which both variables are 0.
		assertEquals(List.of(List.of(STOP), List.of(), List.of(PLAY), List.of(), List.of(), List.of(STOP)), chaseCommandsPerTick(6));
		assertEquals(0, vars.ChasePlayNumber);
		assertEquals(0, vars.ChaseLoopTimer);
	}

	@Test
	void onlyAHuggyWuggyTargetingAPlayerTouchesTheChaseAndRetargetingKeepsTheLoop() {
		Mob other = (Mob) game.summon("poppy_playtime_java:huggy_wuggy_legs", 3, 64, 3);
		other.setTarget(game.player());
		assertEquals(0, vars.ChasePlayNumber);
		assertEquals(0, vars.ChaseLoopTimer);
		Mob huggy = (Mob) game.summon("poppy_playtime_java:huggy_wuggy", 3, 64, 3);
		vars.ChasePlayNumber = 1;
		vars.ChaseLoopTimer = 100;
		// Retargeting while a loop runs raises ChasePlayNumber from 1 to 5 but leaves
		// ChaseLoopTimer at 100 instead of restarting it at 2320.
		huggy.setTarget(game.player());
		assertEquals(5, vars.ChasePlayNumber);
		assertEquals(100, vars.ChaseLoopTimer);
	}

	@Test
	void playerTimersCountDownEachTick() {
		Player player = game.player();
		player.getPersistentData().putDouble("Jumped", 2);
		player.getPersistentData().putDouble("HuggyWuggyTargetJumpscareTP", 1);
		vars.PoppyCreditsGUITimer = 2;
		vars.PoppyCreditsGUITransparency = 0.5;
		// Columns are Jumped, HuggyWuggyTargetJumpscareTP, credits timer and transparency after
		// each tick. Counters drop by 1 and stop at 0; transparency goes from 0.5 to 0.6 on the
		// tick the timer ends at 1, then falls by 0.1 each tick once it is 0.
		double[][] expected = {{1, 0, 1, 0.6}, {0, 0, 0, 0.5}, {0, 0, 0, 0.4}};
		for (double[] e : expected) {
			game.tick(1);
			assertEquals(e[0], player.getPersistentData().getDouble("Jumped"), 1e-9);
			assertEquals(e[1], player.getPersistentData().getDouble("HuggyWuggyTargetJumpscareTP"), 1e-9);
			assertEquals(e[2], vars.PoppyCreditsGUITimer, 1e-9);
			assertEquals(e[3], vars.PoppyCreditsGUITransparency, 1e-9);
		}
	}
}
