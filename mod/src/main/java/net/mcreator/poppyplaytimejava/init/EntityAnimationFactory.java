/*
 * Hands a pending animation name from four entity types' synced value over to their
 * animationprocedure field on every living tick. Each branch reads the synced name. If the name is
 * anything other than "undefined", the branch passes "undefined" to setAnimation and stores the
 * name in the field, so each request is consumed once.
 */
package net.mcreator.poppyplaytimejava.init;

import net.mcreator.poppyplaytimejava.entity.HuggyWuggyBodyEntity;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyDeadEntity;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyEntity;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyLegsEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		if (event != null && event.getEntity() != null) {
			// These checks are separate ifs, not else-ifs, so an entity that matches more than one
			// of the four types runs every matching branch.
			if (event.getEntity() instanceof HuggyWuggyBodyEntity syncable) {
				String animation = syncable.getSyncedAnimation();
				// Example: a synced "attack" becomes animationprocedure "attack" while
				// setAnimation receives "undefined". The name is copied into a local first, so the
				// reset cannot change the value that gets stored.
				if (!animation.equals("undefined")) {
					syncable.setAnimation("undefined");
					syncable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HuggyWuggyEntity syncable) {
				String animation = syncable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					syncable.setAnimation("undefined");
					syncable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HuggyWuggyLegsEntity syncable) {
				String animation = syncable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					syncable.setAnimation("undefined");
					syncable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HuggyWuggyDeadEntity syncable) {
				String animation = syncable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					syncable.setAnimation("undefined");
					syncable.animationprocedure = animation;
				}
			}
		}
	}
}
