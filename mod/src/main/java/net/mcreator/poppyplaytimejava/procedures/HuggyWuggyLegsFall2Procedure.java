/*
 * Starts a fall for the legs entity guarded only by HuggyWuggyFallFallCooldown; unlike the other
 * fall procedure, it never checks HuggyWuggyFall. It freezes the legs with HuggyWuggyNoMovement,
 * marks the linked body as fallen, sets the legs' normal texture and summons an AIR entity above
 * them. After 100 queued steps it clears the freeze, the fall flags and the pairing flags. The
 * linked body is the body nearest the legs, and only if its BodyConnectionNumberTag equals the
 * legs' tag.
 */
package net.mcreator.poppyplaytimejava.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.poppyplaytimejava.PoppyPlaytimeJavaMod;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyBodyEntity;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyLegsEntity;
import net.mcreator.poppyplaytimejava.init.PoppyPlaytimeJavaModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HuggyWuggyLegsFall2Procedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;

        // Any call made while the cooldown is set returns with no effect. HuggyWuggyFall is never
        // read here and is only cleared in the delayed step.
        if (!entity.getPersistentData().m_128471_("HuggyWuggyFallFallCooldown")) {
            // The cooldown is raised first, so repeated calls are ignored until the delayed
            // release below.
            entity.getPersistentData().m_128379_("HuggyWuggyFallFallCooldown", true);
            // HuggyWuggySprint is cleared now and again one and two queued steps later, so a value
            // set in between is undone.
            entity.getPersistentData().m_128379_("HuggyWuggySprint", false);
            PoppyPlaytimeJavaMod.queueServerWork(1, () -> {
                entity.getPersistentData().m_128379_("HuggyWuggySprint", false);
                PoppyPlaytimeJavaMod.queueServerWork(1, () -> {
                    entity.getPersistentData().m_128379_("HuggyWuggySprint", false);
                });
            });
            // This reads back the flag raised above.
            if (entity.getPersistentData().m_128471_("HuggyWuggyFallFallCooldown")) {
                entity.m_20260_(false);
                entity.getPersistentData().m_128379_("HuggyWuggyNoMovement", true);
                {
                    Vec3 _center = new Vec3(x, y, z);
                    // Every entity within 500 of (x, y, z) is scanned, but only the body nearest
                    // the legs, found in a box of size 1000 around them, can pass, and only if its
                    // tag matches. For example, legs tagged 2 next to a body tagged 4 mark
                    // nothing, even if a body tagged 2 stands farther away.
                    List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream()
                            .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                    for (Entity entityiterator : _entfound) {
                        if (entity != entityiterator) {
                            if ((world.m_6443_(HuggyWuggyBodyEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 1000, 1000, 1000), e -> true)
                                    .stream().sorted(new Object() {
                                        Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
                                            return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
                                        }
                                    }.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)) == entityiterator
                                    && (entity.getPersistentData().m_128459_("BodyConnectionNumberTag") == (entityiterator.getPersistentData().m_128459_("BodyConnectionNumberTag")))) {
                                // Only the body's HuggyWuggyFalled is raised here. The legs' own
                                // flag and the body's attack cooldown are not set, although the
                                // delayed step clears all three.
                                entityiterator.getPersistentData().m_128379_("HuggyWuggyFalled", true);
                                // Exactly 0 leaves the texture unchanged, and any texture picked
                                // here is replaced just below in the same call.
                                if (entityiterator.getPersistentData().m_128459_("HuggyWuggyAttackModeTimer") > 0) {
                                    if (entity instanceof HuggyWuggyLegsEntity _entity)
                                        _entity.setTexture("normal_attack_huggy_wuggy_bd_all");
                                } else if (entityiterator.getPersistentData().m_128459_("HuggyWuggyAttackModeTimer") < 0) {
                                    if (entity instanceof HuggyWuggyLegsEntity _entity)
                                        _entity.setTexture("normal_huggy_wuggy_bd_all");
                                }
                            }
                        }
                    }
                }
                if (entity instanceof HuggyWuggyLegsEntity _entity)
                    _entity.setTexture("normal_huggy_wuggy_bd_all");
                if (world instanceof ServerLevel _level) {
                    // An AIR entity is summoned 0.2 above the legs. It is only oriented if the
                    // spawn returned an entity: the legs' yaw is copied into three setters and
                    // their pitch into a fourth.
                    Entity entityToSpawn = PoppyPlaytimeJavaModEntities.AIR.get().m_262496_(_level,
                            BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 0.2), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
                    if (entityToSpawn != null) {
                        entityToSpawn.m_146922_(entity.m_146908_());
                        entityToSpawn.m_5618_(entity.m_146908_());
                        entityToSpawn.m_5616_(entity.m_146908_());
                        entityToSpawn.m_146926_(entity.m_146909_());
                    }
                }
                // After 100 queued steps the legs can move again, and both fall flags are cleared,
                // which lets this procedure run once more. The search reuses the (x, y, z) from
                // the call but the legs' position at that later time, so if the nearest matching
                // body has changed, the original body's HuggyWuggyFalled stays set.
                PoppyPlaytimeJavaMod.queueServerWork(100, () -> {
                    entity.getPersistentData().m_128379_("HuggyWuggyNoMovement", false);
                    entity.getPersistentData().m_128379_("HuggyWuggyFall", false);
                    entity.getPersistentData().m_128379_("HuggyWuggyFallFallCooldown", false);
                    {
                        Vec3 _center = new Vec3(x, y, z);
                        List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream()
                                .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                        for (Entity entityiterator2 : _entfound) {
                            if (entity != entityiterator2) {
                                if ((world.m_6443_(HuggyWuggyBodyEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 1000, 1000, 1000), e -> true)
                                        .stream().sorted(new Object() {
                                            Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
                                                return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
                                            }
                                        }.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)) == entityiterator2
                                        && (entity.getPersistentData().m_128459_("BodyConnectionNumberTag") == (entityiterator2.getPersistentData().m_128459_("BodyConnectionNumberTag")))) {
                                    entityiterator2.getPersistentData().m_128379_("HuggyWuggyAttackCooldown", false);
                                    entityiterator2.getPersistentData().m_128379_("HuggyWuggyFalled", false);
                                    entity.getPersistentData().m_128379_("HuggyWuggyFalled", false);
                                }
                            }
                        }
                    }
                });
            }
        }
    }
}
