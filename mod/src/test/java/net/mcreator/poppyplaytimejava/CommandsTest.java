/*
 * Runs the mod's commands through the server and checks their output lines, the world and player
 * variables they change, and that those changes reach the client copies.
 * DespawnHuggyWuggyDeadBodies needs permission level 4 and removes dead Huggy Wuggys at once. It
 * also sets DespawnHuggyWuggyBody to 5, which removes dead body entities on the next tick and
 * counts back to 0. CanShowTheOverlay and no_poppy_overlay set or toggle a flag and report the
 * outcome.
 */
package net.mcreator.poppyplaytimejava;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.poppyplaytimejava.network.PoppyPlaytimeJavaModVariables;
import net.mcreator.poppyplaytimejava.network.PoppyPlaytimeJavaModVariables.MapVariables;
import net.mcreator.poppyplaytimejava.network.PoppyPlaytimeJavaModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import standin.Log;

class CommandsTest extends GameTest {
	private static final String DESPAWN = "/poppyplaytimejavaconfig DespawnHuggyWuggyDeadBodies";

	private static PlayerVariables vars(Player player) {
		return player.getCapability(PoppyPlaytimeJavaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * A source with no entity behind it, carrying only the given permission level, so a command
	 * must decide by that level alone.
	 */
	private CommandSourceStack console(int permission) {
		return new CommandSourceStack(CommandSource.NULL, Vec3.ZERO, Vec2.ZERO, game.level(), permission, "Server", Component.literal("Server"), game.server, null);
	}

	/**
	 * World variables as seen by the client level, used to check that server changes were synced.
	 */
	private static MapVariables clientMap() {
		return MapVariables.get(Minecraft.getInstance().f_91074_.level());
	}

	@Test
	void despawnCommandClearsDeadHuggyWuggysAndBodies() {
		Entity killed = game.summon("poppy_playtime_java:huggy_wuggy", 5, 64, 5);
		// Killed but not yet removed, so the despawn command has a dead Huggy Wuggy to clear.
		run("kill poppy_playtime_java:huggy_wuggy");
		Entity alive = game.summon("poppy_playtime_java:huggy_wuggy", 20, 64, 20);
		Entity body = game.summon("poppy_playtime_java:huggy_wuggy_dead", 3, 64, 3);
		// Cleared on the client first so the later 5 can only come from a sync.
		clientMap().DespawnHuggyWuggyBody = 0;
		List<String> out = run(DESPAWN);
		assertTrue(out.contains("[broadcast] <PPTJMod> Removing every Huggy Wuggy Dead body loaded."), out.toString());
		assertEquals(5, MapVariables.get(game.level()).DespawnHuggyWuggyBody);
		assertEquals(5, clientMap().DespawnHuggyWuggyBody);
		// The dead Huggy Wuggy goes at once and the living one stays; the dead body entity waits
		// for the next tick.
		assertTrue(killed.isRemoved());
		assertFalse(alive.isRemoved());
		assertFalse(body.isRemoved());
		game.tick(1);
		assertTrue(body.isRemoved());
		// Five ticks in all bring the flag back to 0, so a body summoned later is not removed.
		game.tick(4);
		assertEquals(0, clientMap().DespawnHuggyWuggyBody);
		Entity later = game.summon("poppy_playtime_java:huggy_wuggy_dead", 3, 64, 3);
		game.tick(1);
		assertFalse(later.isRemoved());
	}

	@Test
	void despawnCommandWithoutPermissionOnlyRefuses() {
		Entity killed = game.summon("poppy_playtime_java:huggy_wuggy", 5, 64, 5);
		run("kill poppy_playtime_java:huggy_wuggy");
		Entity body = game.summon("poppy_playtime_java:huggy_wuggy_dead", 3, 64, 3);
		Log.take();
		// Runs deop first, so the despawn command is refused with one error line and changes
		// nothing.
		assertEquals(List.of("[command error] You need command permission level 4 to use this command."), run("deop", DESPAWN));
		assertEquals(0, MapVariables.get(game.level()).DespawnHuggyWuggyBody);
		assertFalse(killed.isRemoved());
		game.tick(1);
		assertFalse(body.isRemoved());
	}

	@Test
	void despawnCommandWithNoEntityGoesByTheSourcesPermission() {
		Entity body = game.summon("poppy_playtime_java:huggy_wuggy_dead", 3, 64, 3);
		Log.take();
		// Level 2 is refused with the same message a player gets; level 4 is accepted.
		game.server.getCommands().performPrefixedCommand(console(2), DESPAWN);
		assertEquals(List.of("[command error] You need command permission level 4 to use this command."), Log.take());
		game.server.getCommands().performPrefixedCommand(console(4), DESPAWN);
		assertEquals(5, MapVariables.get(game.level()).DespawnHuggyWuggyBody);
		game.tick(1);
		assertTrue(body.isRemoved());
	}

	@Test
	void canShowTheOverlaySetsTheFlagWithTheRightMessage() {
		Player client = Minecraft.getInstance().f_91074_;
		vars(game.player()).CanShowTheGUI = false;
		assertEquals(List.of("[chat] Now you can see the Overlay!"), run("/poppyplaytimejavaconfig CanShowTheOverlay true"));
		assertTrue(vars(game.player()).CanShowTheGUI);
		assertTrue(vars(client).CanShowTheGUI);
		// The flag survives the player being killed.
		run("kill minecraft:player");
		assertTrue(vars(game.player()).CanShowTheGUI);
		// Asking for a value already set only reports it and leaves the flag as it is.
		assertEquals(List.of("[chat] You already can see the Overlay."), run("/poppyplaytimejavaconfig CanShowTheOverlay true"));
		assertEquals(List.of("[chat] Now you cant see the Overlay."), run("/poppyplaytimejavaconfig CanShowTheOverlay false"));
		assertFalse(vars(game.player()).CanShowTheGUI);
		assertFalse(vars(client).CanShowTheGUI);
		assertEquals(List.of("[chat] You already cant see the Overlay."), run("/poppyplaytimejavaconfig CanShowTheOverlay false"));
	}

	@Test
	void canShowTheOverlayRefusesABadOrMissingArgument() {
		vars(game.player()).CanShowTheGUI = false;
		// An argument that is not a boolean and a missing argument each give exactly one command
		// error line and leave the flag false.
		for (String line : List.of("/poppyplaytimejavaconfig CanShowTheOverlay maybe", "/poppyplaytimejavaconfig CanShowTheOverlay")) {
			List<String> out = run(line);
			assertEquals(1, out.size(), out.toString());
			assertTrue(out.get(0).startsWith("[command error] "), out.toString());
		}
		assertFalse(vars(game.player()).CanShowTheGUI);
	}

	@Test
	void noPoppyOverlayTogglesTheWorldFlag() {
		MapVariables.get(game.level()).NOPoppyOverlay = false;
		assertEquals(List.of("[action bar] Poppy Overlay Disabled."), run("/no_poppy_overlay"));
		assertTrue(MapVariables.get(game.level()).NOPoppyOverlay);
		assertTrue(clientMap().NOPoppyOverlay);
		assertEquals(List.of("[action bar] Poppy Overlay Enabled."), run("/no_poppy_overlay"));
		assertFalse(MapVariables.get(game.level()).NOPoppyOverlay);
		assertFalse(clientMap().NOPoppyOverlay);
		// Run from the console the toggle prints nothing, yet still flips the flag from false to
		// true.
		game.server.getCommands().performPrefixedCommand(console(4), "no_poppy_overlay");
		assertEquals(List.of(), Log.take());
		assertTrue(MapVariables.get(game.level()).NOPoppyOverlay);
		assertTrue(clientMap().NOPoppyOverlay);
	}
}
