package net.mcreator.poppyplaytimejava;

import java.util.List;

import net.mcreator.poppyplaytimejava.network.PoppyPlaytimeJavaModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.BeforeEach;
import standin.Launcher;
import standin.Log;

/**
 * One game per test run, loaded from the mod's start by the launcher; each test starts with no mob in the world, the
 * player healthy, op and at the spawn point, and the world's despawn flag clear.
 */
public abstract class GameTest {
	protected Launcher game;

	@BeforeEach
	void reset() throws Exception {
		game = Launcher.start();
		game.level().getAllEntities().stream().filter(e -> !(e instanceof Player)).forEach(Entity::discard);
		PoppyPlaytimeJavaModVariables.MapVariables.get(game.level()).DespawnHuggyWuggyBody = 0;
		game.run("op");
		game.run("tp 0.5 64 0.5");
		game.tick(1);
		game.player().setHealth(20);
		Log.take();
	}

	protected List<String> run(String... lines) {
		for (String line : lines)
			game.run(line);
		return Log.take();
	}
}
