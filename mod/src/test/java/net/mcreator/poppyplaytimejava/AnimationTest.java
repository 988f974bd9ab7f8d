/*
 * Checks that an animation set on a live and on a dead Huggy Wuggy is copied into its
 * animationprocedure field after one tick, with the synced value then reading "undefined". It also
 * checks that a second tick leaves a value written afterwards alone.
 */
package net.mcreator.poppyplaytimejava;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.poppyplaytimejava.entity.HuggyWuggyDeadEntity;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyEntity;
import org.junit.jupiter.api.Test;

class AnimationTest extends GameTest {
	private static final String LANDING = "animation.huggy_wuggy_bd.landing_all";

	@Test
	void aSyncedAnimationMovesIntoTheProcedureOnce() {
		HuggyWuggyEntity huggy = (HuggyWuggyEntity) game.summon("poppy_playtime_java:huggy_wuggy", 40.5, 64, 40.5);
		HuggyWuggyDeadEntity dead = (HuggyWuggyDeadEntity) game.summon("poppy_playtime_java:huggy_wuggy_dead", 50.5, 64, 40.5);
		huggy.setAnimation(LANDING);
		dead.setAnimation(LANDING);
		game.tick(1);
		assertEquals(LANDING, huggy.animationprocedure);
		assertEquals("undefined", huggy.getSyncedAnimation());
		assertEquals(LANDING, dead.animationprocedure);
		assertEquals("undefined", dead.getSyncedAnimation());
		// Overwriting the field with "empty" shows the synced animation was used up once; had it
		// stayed set, the next tick could copy LANDING back.
		huggy.animationprocedure = "empty";
		dead.animationprocedure = "empty";
		game.tick(1);
		assertEquals("empty", huggy.animationprocedure);
		assertEquals("empty", dead.animationprocedure);
	}
}
