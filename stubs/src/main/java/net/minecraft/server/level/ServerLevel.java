// Stand-in for the game (not Minecraft): the server's world: ticks its entities, spawns them, prints particles, keeps saved data.
package net.minecraft.server.level;

import java.util.ArrayList;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Log;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	/**
	 * Always returns true and adds an entity already present again, unlike the game, which refuses
	 * it; no join event is posted here either.
	 */
	public boolean addFreshEntity(Entity entity) {
		entities.add(entity);
		if (!(entity instanceof Player))
			Log.println("[entity] added " + entity + " (" + entity.getType() + ") at " + entity.position());
		return true;
	}

	/**
	 * Only prints and returns count; the game sends the particles to players and returns how many
	 * it reached.
	 */
	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Log.println("[particle] " + ForgeRegistries.PARTICLE_TYPES.getKey(type.getType()) + " x" + count + " at " + String.format("%.2f %.2f %.2f", x, y, z));
		return count;
	}

	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return sendParticles(type, x, y, z, count, dx, dy, dz, speed);
	}

	public void tick(boolean players) {
		for (Entity entity : new ArrayList<>(entities)) {
			if (!entity.isRemoved() && (entity instanceof Player) == players)
				entity.tick();
		}
		entities.removeIf(e -> {
			if (e.isRemoved() && !(e instanceof Player))
				Log.println("[entity] removed " + e);
			return e.isRemoved();
		});
	}
}
