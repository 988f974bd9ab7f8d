/*
 * Prepares a newly spawned legs entity by setting its starting persistent flags and giving it
 * BodyConnectionNumberTag 0. Five queued steps later it picks a texture from which blocks above
 * the legs are solid. The chosen texture is applied in two stages: a legs texture first, then an
 * all texture one step later.
 */
package net.mcreator.poppyplaytimejava.procedures;

import net.mcreator.poppyplaytimejava.PoppyPlaytimeJavaMod;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyLegsEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HuggyWuggyLegsSpawnProcedure {

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // Of the flags set here, FallProcedureCallCooldown, HuggyWuggyWakeUpped,
        // FallProcedureCallCooldown2 and HuggyWuggyNormal2 start true and the rest start false.
        // HuggyWuggyFall and HuggyWuggyFallFallCooldown are not set here.
        entity.getPersistentData().m_128379_("FallProcedureCallCooldown", true);
        entity.getPersistentData().m_128379_("HuggyWuggyCanFindPathTraceToPlayer", false);
        entity.getPersistentData().m_128379_("FallingTimerTickCanCount", false);
        entity.getPersistentData().m_128379_("HuggyWuggyNoMovement", false);
        entity.getPersistentData().m_128379_("HuggyWuggyFakeDeathTick", false);
        entity.getPersistentData().m_128379_("HuggyWuggyWalkSound", false);
        entity.getPersistentData().m_128379_("HuggyWuggyLandingStaticTexture", false);
        entity.getPersistentData().m_128379_("HuggyWuggyWakeUpped", true);
        // The fall procedures pair the legs only with a body whose BodyConnectionNumberTag equals
        // this value, so the body must also carry 0 unless one of the two tags is changed.
        entity.getPersistentData().m_128347_("BodyConnectionNumberTag", 0);
        entity.getPersistentData().m_128379_("FallProcedureCallCooldown2", true);
        entity.getPersistentData().m_128379_("HuggyWuggyNormal2", true);
        entity.getPersistentData().m_128379_("HuggyWuggyGrabIs", false);
        entity.getPersistentData().m_128379_("HuggyWuggyTextureUpdateCooldown1", false);
        // The block checks read the legs' position after the five queued steps, not the position
        // at spawn.
        PoppyPlaytimeJavaMod.queueServerWork(5, () -> {
            // No block at +2, +3 or +4 is solid, so the texture is normal. If +2 is solid, the
            // texture is vent, whichever way +3 goes. If only +3 is, it is sneak. If only +4
            // is, no branch runs and the texture stays as it was.
            if (!(world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 4), entity.m_20189_()))).m_60815_()
                    && !(world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 3), entity.m_20189_()))).m_60815_()
                    && !(world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 2), entity.m_20189_()))).m_60815_()) {
                if (entity instanceof HuggyWuggyLegsEntity _entity)
                    _entity.setTexture("normal_huggy_wuggy_bd_legs");
                // Each branch first sets normal_huggy_wuggy_bd_legs and then its own all texture
                // one queued step later, so for that one step every case shows the same legs
                // texture.
                PoppyPlaytimeJavaMod.queueServerWork(1, () -> {
                    if (entity instanceof HuggyWuggyLegsEntity _entity)
                        _entity.setTexture("normal_huggy_wuggy_bd_all");
                });
            } else if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 3), entity.m_20189_()))).m_60815_()
                    && !(world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 2), entity.m_20189_()))).m_60815_()) {
                if (entity instanceof HuggyWuggyLegsEntity _entity)
                    _entity.setTexture("normal_huggy_wuggy_bd_legs");
                PoppyPlaytimeJavaMod.queueServerWork(1, () -> {
                    if (entity instanceof HuggyWuggyLegsEntity _entity)
                        _entity.setTexture("sneak_huggy_wuggy_bd_all");
                });
            } else if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 2), entity.m_20189_()))).m_60815_()) {
                if (entity instanceof HuggyWuggyLegsEntity _entity)
                    _entity.setTexture("normal_huggy_wuggy_bd_legs");
                PoppyPlaytimeJavaMod.queueServerWork(1, () -> {
                    if (entity instanceof HuggyWuggyLegsEntity _entity)
                        _entity.setTexture("vent_huggy_wuggy_bd_all");
                });
            }
        });
    }
}
