package net.mcreator.poppyplaytimejava.procedures;

import java.util.Comparator;
import java.util.List;

import com.mojang.brigadier.context.CommandContext;

import net.mcreator.poppyplaytimejava.PoppyPlaytimeJavaMod;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyEntity;
import net.mcreator.poppyplaytimejava.network.PoppyPlaytimeJavaModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Command handler. When the command's source has permission level 4 it announces the cleanup and
 * removes every HuggyWuggyEntity within 5000 blocks that is not alive. Without that level, the
 * source only gets a message.
 */
public class DespawnHuggyWuggyBodyProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (arguments.getSource().hasPermission(4)) {
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_("<PPTJMod> Removing every Huggy Wuggy Dead body loaded."), false);
			// A value above 0 makes every HuggyWuggyDeadEntity remove itself on its next tick, so
			// setting it to 5 and syncing also clears bodies. It is set back to 0 5 ticks later.
			PoppyPlaytimeJavaModVariables.MapVariables.get(world).DespawnHuggyWuggyBody = 5;
			PoppyPlaytimeJavaModVariables.MapVariables.get(world).syncData(world);
			PoppyPlaytimeJavaMod.queueServerWork(5, () -> {
				PoppyPlaytimeJavaModVariables.MapVariables.get(world).DespawnHuggyWuggyBody = 0;
				PoppyPlaytimeJavaModVariables.MapVariables.get(world).syncData(world);
			});
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Sorting by distance only fixes visit order.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5000.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entity == entityiterator)) {
						if (entityiterator instanceof HuggyWuggyEntity) {
							if (!entityiterator.m_6084_() && !entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
			}
		} else {
			arguments.getSource().sendFailure(Component.m_237113_("You need command permission level 4 to use this command."));
		}
	}
}
