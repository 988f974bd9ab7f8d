/*
 * Runs a fall of the legs entity only while its HuggyWuggyFall flag is set and
 * HuggyWuggyFallFallCooldown is clear, and raises that cooldown at once so later calls do nothing
 * until a delayed step clears it. Each pairing search keeps only the body nearest the legs, and
 * only if its BodyConnectionNumberTag equals theirs. It then marks both as fallen and picks the
 * legs' texture from the body's HuggyWuggyAttackModeTimer. The middle component of the legs'
 * motion then chooses the branch: above -2 the legs land and freeze for 100 queued steps;
 * otherwise they either bounce or, when the body has a target, land and freeze as well.
 */
package net.mcreator.poppyplaytimejava.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.poppyplaytimejava.PoppyPlaytimeJavaMod;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyBodyEntity;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyLegsEntity;
import net.mcreator.poppyplaytimejava.init.PoppyPlaytimeJavaModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HuggyWuggyLegsEntityFallsProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;

        // The cooldown flag is raised a few lines down, before any search, so a second call made
        // before it is cleared fails this test.
        if (!entity.getPersistentData().m_128471_("HuggyWuggyFallFallCooldown") && entity.getPersistentData().m_128471_("HuggyWuggyFall")) {
            // Particles are sent only when the world is a ServerLevel; on any other LevelAccessor
            // the rest of the procedure still runs.
            if (world instanceof ServerLevel _level)
                _level.m_8767_(PoppyPlaytimeJavaModParticleTypes.BLOOD.get(), x, y, z, 1000, 0.6, 0, 0.6, 0.1);
            entity.getPersistentData().m_128379_("HuggyWuggyFallFallCooldown", true);
            entity.getPersistentData().m_128379_("HuggyWuggySprint", false);
            {
                Vec3 _center = new Vec3(x, y, z);
                // Every entity within 500 of (x, y, z) is listed nearest first, but only one can
                // pass the test below: the body nearest the legs' current position, searched in a
                // box of size 1000 around them. If that nearest body's BodyConnectionNumberTag
                // differs from the legs' tag, nothing is marked, even when a farther body matches.
                // For example, legs tagged 3 next to a body tagged 5, with a body tagged 3 farther
                // off, mark neither body.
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
                            entityiterator.getPersistentData().m_128379_("HuggyWuggyFalled", true);
                            entity.getPersistentData().m_128379_("HuggyWuggyFalled", true);
                            // The body's HuggyWuggyAttackCooldown stays set until one of the
                            // delayed steps below clears it.
                            entityiterator.getPersistentData().m_128379_("HuggyWuggyAttackCooldown", true);
                            // A timer above 0 selects the attack texture and one below 0 the
                            // normal texture. A timer of exactly 0 matches neither test, so the
                            // legs keep whatever texture they had.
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
            // This call and HuggyWuggySprint are applied now and again one and two queued steps
            // later, so a change made to either in between is overwritten.
            entity.m_6858_(false);
            PoppyPlaytimeJavaMod.queueServerWork(1, () -> {
                entity.m_6858_(false);
                entity.getPersistentData().m_128379_("HuggyWuggySprint", false);
                PoppyPlaytimeJavaMod.queueServerWork(1, () -> {
                    entity.m_6858_(false);
                    entity.getPersistentData().m_128379_("HuggyWuggySprint", false);
                });
            });
            // A middle motion component above -2, such as -1.5, takes this landing branch. A value
            // of -2 or lower, such as -3, takes the fast-fall branch below.
            if ((entity.m_20184_().m_7098_()) > -2) {
                entity.getPersistentData().m_128379_("FallingTimerTickCanCount", false);
                entity.m_20260_(false);
                {
                    Vec3 _center = new Vec3(x, y, z);
                    // This second pass only searches within 2 of (x, y, z) and has no self check.
                    // The body must still be the one nearest the legs and must share their tag.
                    // Unlike the first pass, it sets no attack cooldown.
                    List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
                            .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                    for (Entity entityiterator : _entfound) {
                        if ((world.m_6443_(HuggyWuggyBodyEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 1000, 1000, 1000), e -> true)
                                .stream().sorted(new Object() {
                                    Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
                                        return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
                                    }
                                }.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)) == entityiterator
                                && (entity.getPersistentData().m_128459_("BodyConnectionNumberTag") == (entityiterator.getPersistentData().m_128459_("BodyConnectionNumberTag")))) {
                            entityiterator.getPersistentData().m_128379_("HuggyWuggyFalled", true);
                            entity.getPersistentData().m_128379_("HuggyWuggyFalled", true);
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
                // HuggyWuggyNoMovement holds the legs and the landing animation plays until the
                // step queued 100 steps later releases them.
                entity.getPersistentData().m_128379_("HuggyWuggyNoMovement", true);
                if (entity instanceof HuggyWuggyLegsEntity _datEntL)
                    _datEntL.setAnimation("animation.huggy_wuggy_bd.landing_all");
                // The delayed step searches again around the (x, y, z) captured at the call, but
                // it measures the nearest body from where the legs are at that later time. A body
                // that has moved may then not be found, and its Falled and attack-cooldown flags
                // stay set. Clearing HuggyWuggyFallFallCooldown here is what lets this procedure
                // run again.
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
                                    // Both halves' Falled flags and the body's attack cooldown are
                                    // cleared together, undoing the fall above.
                                    entityiterator2.getPersistentData().m_128379_("HuggyWuggyFalled", false);
                                    entity.getPersistentData().m_128379_("HuggyWuggyFalled", false);
                                    entityiterator2.getPersistentData().m_128379_("HuggyWuggyAttackCooldown", false);
                                }
                            }
                        }
                    }
                });
            } else if ((entity.m_20184_().m_7098_()) <= -2) {
                {
                    Vec3 _center = new Vec3(x, y, z);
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
                                // This case is for a body that has no target, or that is not a
                                // Mob. The legs only bounce if the block one below them is
                                // solid.
                                if (((entityiterator instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)) == null) {
                                    if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_()))).m_60815_()) {
                                        // In this bounce case HuggyWuggyFall and
                                        // HuggyWuggyFallFallCooldown stay set, because no delayed
                                        // step here clears them, so further calls do nothing until
                                        // other code clears them. When the block below is not
                                        // solid, nothing at all happens in this case.
                                        entity.getPersistentData().m_128379_("FallingTimerTickCanCount", true);
                                        entity.getPersistentData().m_128379_("FallProcedureCallCooldown2", false);
                                        // The first and third components of the motion are kept
                                        // and the middle one is zeroed. One step later random
                                        // offsets are added, drawn with the bounds -2..2 for the
                                        // outer components and 0.5..1 for the middle one.
                                        entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_()));
                                        PoppyPlaytimeJavaMod.queueServerWork(1, () -> {
                                            // The outer components add their offsets to the motion
                                            // read at this later step, while the middle component
                                            // is replaced outright. For example, a first component
                                            // of 0.3 with a draw of -1.2 becomes -0.9.
                                            entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)),
                                                    Mth.m_216263_(RandomSource.m_216327_(), 0.5, 1), (entity.m_20184_().m_7094_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2))));
                                        });
                                    }
                                } else if (((entityiterator instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)) != null) {
                                    // With a target, the legs land and freeze as in the slow
                                    // branch. The delayed step below clears flags on this same
                                    // body object instead of searching again, so it still reaches
                                    // the body after it has moved.
                                    entity.getPersistentData().m_128379_("FallingTimerTickCanCount", false);
                                    entity.m_20260_(false);
                                    entity.getPersistentData().m_128379_("HuggyWuggyNoMovement", true);
                                    if (entity instanceof HuggyWuggyLegsEntity _datEntL)
                                        _datEntL.setAnimation("animation.huggy_wuggy_bd.landing_all");
                                    PoppyPlaytimeJavaMod.queueServerWork(100, () -> {
                                        entity.getPersistentData().m_128379_("HuggyWuggyNoMovement", false);
                                        entityiterator.getPersistentData().m_128379_("HuggyWuggyAttackCooldown", false);
                                        entity.getPersistentData().m_128379_("HuggyWuggyFall", false);
                                        entity.getPersistentData().m_128379_("HuggyWuggyFallFallCooldown", false);
                                        entityiterator.getPersistentData().m_128379_("HuggyWuggyFalled", false);
                                        entity.getPersistentData().m_128379_("HuggyWuggyFalled", false);
                                    });
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
