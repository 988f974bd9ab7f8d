/*
 * Puts a freshly spawned Huggy Wuggy body into its starting state by resetting its persistent
 * flags and counters, blanking its texture, and, on the server, spawning an AIR_2 entity just
 * above it. Attack cooldown starts on and is lifted by queued work later, giving a short window
 * after spawn in which the cooldown flag stays true.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.mcreator.poppyplaytimejava.PoppyPlaytimeJavaMod;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyBodyEntity;
import net.mcreator.poppyplaytimejava.init.PoppyPlaytimeJavaModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class HuggyWuggyBodySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("HuggyWuggyLandingStaticTexture", false);
		entity.getPersistentData().m_128379_("HuggyWuggyChaseThemePlayers", false);
		entity.getPersistentData().m_128379_("HuggyWuggyOnlyJumpscare", false);
		entity.getPersistentData().m_128379_("HuggyWuggyNormal2", false);
		entity.getPersistentData().m_128347_("HuggyWuggyAttackModeTimer", 0);
		entity.getPersistentData().m_128347_("BodyConnectionNumberTag", 0);
		entity.getPersistentData().m_128379_("HuggyWuggyGrabIs", false);
		entity.getPersistentData().m_128379_("HuggyWuggyFalled", false);
		entity.getPersistentData().m_128379_("HuggyWuggyChaseTheme", false);
		// Cooldown is switched on here and only cleared by the queued task below, so attacks wait
		// out the delay.
		entity.getPersistentData().m_128379_("HuggyWuggyAttackCooldown", true);
		if (entity instanceof HuggyWuggyBodyEntity animatable)
			animatable.setTexture("notexture");
		if (world instanceof ServerLevel _level) {
			// Spawn point is the body's position shifted up by one on the y axis; a null result
			// from spawning is skipped.
			Entity entityToSpawn = PoppyPlaytimeJavaModEntities.AIR_2.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				// Clears the spawned entity's velocity so it stays where it appeared.
				entityToSpawn.m_20334_(0, 0, 0);
			}
		}
		// The lambda keeps the same entity reference; resetting the timer again here means it
		// reads 0 exactly when cooldown ends.
		PoppyPlaytimeJavaMod.queueServerWork(21, () -> {
			entity.getPersistentData().m_128379_("HuggyWuggyAttackCooldown", false);
			entity.getPersistentData().m_128347_("HuggyWuggyAttackModeTimer", 0);
		});
	}
}
