/*
 * Checks the 23 display procedures, each of which decides from the player's persistent Frame value
 * whether its overlay shows. Each one is expected to be true on an inclusive band. Seventeen bands
 * five wide step down from 250..255 to 170..175. Then come 110..170 and five bands ten wide, down
 * to 60..70. Neighbouring bands share their ends, so a Frame of 250 passes both Display1 and
 * Display2. Display23 must also set Framed to 1 when it is true.
 */
package net.mcreator.poppyplaytimejava;

import static org.junit.jupiter.api.Assertions.*;

import java.util.function.Predicate;
import java.util.stream.Stream;

import net.mcreator.poppyplaytimejava.procedures.Display1Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display2Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display3Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display4Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display5Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display6Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display7Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display8Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display9Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display10Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display11Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display12Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display13Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display14Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display15Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display16Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display17Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display18Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display19Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display20Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display21Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display22Procedure;
import net.mcreator.poppyplaytimejava.procedures.Display23Procedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class OverlayBandsTest extends GameTest {
	/**
	 * Each entry is the procedure, then the low and high bounds; the display name shows the bounds
	 * as {1}..{2}.
	 */
	static Stream<Arguments> bands() {
		return Stream.of(
				band(Display1Procedure::execute, 250, 255),
				band(Display2Procedure::execute, 245, 250),
				band(Display3Procedure::execute, 240, 245),
				band(Display4Procedure::execute, 235, 240),
				band(Display5Procedure::execute, 230, 235),
				band(Display6Procedure::execute, 225, 230),
				band(Display7Procedure::execute, 220, 225),
				band(Display8Procedure::execute, 215, 220),
				band(Display9Procedure::execute, 210, 215),
				band(Display10Procedure::execute, 205, 210),
				band(Display11Procedure::execute, 200, 205),
				band(Display12Procedure::execute, 195, 200),
				band(Display13Procedure::execute, 190, 195),
				band(Display14Procedure::execute, 185, 190),
				band(Display15Procedure::execute, 180, 185),
				band(Display16Procedure::execute, 175, 180),
				band(Display17Procedure::execute, 170, 175),
				band(Display18Procedure::execute, 110, 170),
				band(Display19Procedure::execute, 100, 110),
				band(Display20Procedure::execute, 90, 100),
				band(Display21Procedure::execute, 80, 90),
				band(Display22Procedure::execute, 70, 80),
				band(Display23Procedure::execute, 60, 70));
	}

	/**
	 * DisplayNProcedure::execute fits Predicate only if it takes one entity and returns a boolean.
	 */
	private static Arguments band(Predicate<Entity> display, int low, int high) {
		return Arguments.of(display, low, high);
	}

	@AfterEach
	void clearFrame() {
		// Frame and Framed live in the player's persistent data, which reset does not clear, so
		// both go back to 0 after each test.
		game.player().getPersistentData().putDouble("Frame", 0);
		game.player().getPersistentData().putDouble("Framed", 0);
	}

	/**
	 * {index} counts from 1 in the order bands() lists them, so the test name matches DisplayN
	 * only while that list stays in order.
	 */
	@ParameterizedTest(name = "Display{index}Procedure {1}..{2}")
	@MethodSource("bands")
	void trueExactlyInsideItsBand(Predicate<Entity> display, int low, int high) {
		// Probes just outside and just on each end. For 250..255 it expects false, true, true,
		// false at 249, 250, 255 and 256; values strictly inside are not probed.
		for (int frame : new int[]{low - 1, low, high, high + 1}) {
			game.player().getPersistentData().putDouble("Frame", frame);
			assertEquals(frame >= low && frame <= high, display.test(game.player()), "Frame " + frame);
		}
	}

	@Test
	void theLowestBandMarksTheFrameShown() {
		CompoundTag data = game.player().getPersistentData();
		// 59 is one below Display23's 60..70 band, so the procedure must be false and leave Framed
		// at 0. 65 lies inside the band, so it must be true and set Framed to 1.
		data.putDouble("Frame", 59);
		assertFalse(Display23Procedure.execute(game.player()));
		assertEquals(0, data.getDouble("Framed"));
		data.putDouble("Frame", 65);
		assertTrue(Display23Procedure.execute(game.player()));
		assertEquals(1, data.getDouble("Framed"));
	}
}
