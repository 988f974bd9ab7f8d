/*
 * Flips the world-wide NOPoppyOverlay value held in PoppyPlaytimeJavaModVariables.MapVariables for
 * the given world, runs its syncData step, and tells a player which state is now active.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.mcreator.poppyplaytimejava.network.PoppyPlaytimeJavaModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class NoPoppyOverlayProcedureProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before the value is touched, so the toggle needs a non-null caller
		// even though only players receive a message.
		if (entity == null)
			return;
		if (!(PoppyPlaytimeJavaModVariables.MapVariables.get(world).NOPoppyOverlay)) {
			PoppyPlaytimeJavaModVariables.MapVariables.get(world).NOPoppyOverlay = true;
			// syncData runs after the assignment in both branches, so it always sees the already
			// flipped value.
			PoppyPlaytimeJavaModVariables.MapVariables.get(world).syncData(world);
			// The action-bar message appears only when the player's level is not the
			// client's.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Poppy Overlay Disabled."), true);
		} else if ((PoppyPlaytimeJavaModVariables.MapVariables.get(world).NOPoppyOverlay)) {
			PoppyPlaytimeJavaModVariables.MapVariables.get(world).NOPoppyOverlay = false;
			PoppyPlaytimeJavaModVariables.MapVariables.get(world).syncData(world);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Poppy Overlay Enabled."), true);
		}
	}
}
