// Stand-in for the game (not Minecraft): a damage type and the entity that caused it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity entity;

	public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
		this.type = type;
		this.entity = entity;
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null);
	}

	public String getMsgId() {
		return type.value().msgId();
	}

	@Nullable
	public Entity getEntity() {
		return entity;
	}
}
