/*
 * Chooses the texture of a HuggyWuggyBodyEntity each living tick from its persistent-data entries,
 * and passes true or false for HuggyWuggyTargetMode alongside most texture choices. The tick
 * handler and the one-argument entry both reach the private execute, which skips null entities,
 * other entity types and any entity whose HuggyWuggyFalled check passes. Poses are tried in order:
 * HuggyWuggyNormal, then HuggyWuggySneak, then HuggyWuggyVent, then HuggyWuggySprint, and the
 * first that holds decides the branch.
 */
package net.mcreator.poppyplaytimejava.procedures;

import javax.annotation.Nullable;

import net.mcreator.poppyplaytimejava.entity.HuggyWuggyBodyEntity;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HuggyWuggyTextureProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry for callers without an event; the private execute carries the event argument but never
	 * reads it.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof HuggyWuggyBodyEntity && !(entity.getPersistentData().m_128471_("HuggyWuggyFalled"))) {
			if (entity.getPersistentData().m_128471_("HuggyWuggyNormal")) {
				// If HuggyWuggyNormal holds but HuggyWuggyNormal2 does not, nothing changes this
				// tick, and the Sneak, Vent and Sprint branches are not tried.
				if (entity.getPersistentData().m_128471_("HuggyWuggyNormal2")) {
					if (!(entity.getPersistentData().m_128471_("HuggyWuggyFall"))) {
						// A timer of exactly 0 matches neither branch, so the previous texture and
						// HuggyWuggyTargetMode stay; for example -1 gives the plain normal texture
						// with false, while 5 gives the normal attack texture with true.
						if (entity.getPersistentData().m_128459_("HuggyWuggyAttackModeTimer") < 0) {
							if (entity instanceof HuggyWuggyBodyEntity animatable)
								animatable.setTexture("normal_huggy_wuggy_bd_body");
							entity.getPersistentData().m_128379_("HuggyWuggyTargetMode", false);
						} else if (entity.getPersistentData().m_128459_("HuggyWuggyAttackModeTimer") > 0) {
							if (entity instanceof HuggyWuggyBodyEntity animatable)
								animatable.setTexture("normal_attack_huggy_wuggy_bd_body");
							entity.getPersistentData().m_128379_("HuggyWuggyTargetMode", true);
						}
					} else {
						// While HuggyWuggyFall holds in the normal pose, the texture becomes
						// notexture and HuggyWuggyTargetMode is left as it was.
						if (entity.getPersistentData().m_128471_("HuggyWuggyFall")) {
							if (entity instanceof HuggyWuggyBodyEntity animatable)
								animatable.setTexture("notexture");
						}
					}
				}
			} else {
				if (entity.getPersistentData().m_128471_("HuggyWuggySneak")) {
					if (entity.getPersistentData().m_128471_("HuggyWuggyNormal3") && !(entity.getPersistentData().m_128471_("HuggyWuggyFall"))) {
						if (entity.getPersistentData().m_128459_("HuggyWuggyAttackModeTimer") < 0) {
							if (entity instanceof HuggyWuggyBodyEntity animatable)
								animatable.setTexture("sneak_huggy_wuggy_bd_body");
							entity.getPersistentData().m_128379_("HuggyWuggyTargetMode", false);
						} else if (entity.getPersistentData().m_128459_("HuggyWuggyAttackModeTimer") > 0) {
							if (entity instanceof HuggyWuggyBodyEntity animatable)
								animatable.setTexture("sneak_attack_huggy_wuggy_bd_body");
							entity.getPersistentData().m_128379_("HuggyWuggyTargetMode", true);
						}
					}
				} else {
					if (entity.getPersistentData().m_128471_("HuggyWuggyVent")) {
						if (entity.getPersistentData().m_128471_("HuggyWuggyNormal4") && !(entity.getPersistentData().m_128471_("HuggyWuggyFall"))) {
							if (entity.getPersistentData().m_128459_("HuggyWuggyAttackModeTimer") < 0) {
								if (entity instanceof HuggyWuggyBodyEntity animatable)
									animatable.setTexture("vent_huggy_wuggy_bd_body");
								entity.getPersistentData().m_128379_("HuggyWuggyTargetMode", false);
							} else if (entity.getPersistentData().m_128459_("HuggyWuggyAttackModeTimer") > 0) {
								if (entity instanceof HuggyWuggyBodyEntity animatable)
									animatable.setTexture("vent_attack_huggy_wuggy_bd_body");
								entity.getPersistentData().m_128379_("HuggyWuggyTargetMode", true);
							}
						}
					} else {
						// Sprint ignores both the timer and HuggyWuggyFall: it always passes true
						// for HuggyWuggyTargetMode and sets the run attack texture.
						if (entity.getPersistentData().m_128471_("HuggyWuggySprint")) {
							entity.getPersistentData().m_128379_("HuggyWuggyTargetMode", true);
							if (entity instanceof HuggyWuggyBodyEntity animatable)
								animatable.setTexture("run_attack_huggy_wuggy_bd_body");
						}
					}
				}
			}
		}
	}
}
