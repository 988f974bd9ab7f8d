/*
 * Checks the two ways a Huggy Wuggy dead body entity leaves the world: by itself on its 300th
 * tick, or on the tick after the world's DespawnHuggyWuggyBody variable is set to 5.
 */
package net.mcreator.poppyplaytimejava;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.poppyplaytimejava.network.PoppyPlaytimeJavaModVariables;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.Test;

class DeadBodyTest extends GameTest {
	private Entity body(double x, double z) {
		return game.summon("poppy_playtime_java:huggy_wuggy_dead", x, 64, z);
	}

	@Test
	void aDeadBodyIsRemovedOnItsThreeHundredthTick() {
		Entity body = body(30.5, 30.5);
		game.tick(299);
		assertFalse(body.isRemoved());
		assertTrue(run("tick").contains("[entity] removed " + body));
		assertTrue(body.isRemoved());
	}

	@Test
	void theDespawnFlagRemovesEveryBodyOnItsNextTick() {
		// The two bodies sit 61 blocks apart, so the flag is shown to reach each of them.
		Entity first = body(30.5, 30.5), second = body(-30.5, 30.5);
		game.tick(1);
		PoppyPlaytimeJavaModVariables.MapVariables.get(game.level()).DespawnHuggyWuggyBody = 5;
		game.tick(1);
		assertTrue(first.isRemoved());
		assertTrue(second.isRemoved());
	}
}
