// Stand-in for the game (not Minecraft): a sound event id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
	private final ResourceLocation location;

	private SoundEvent(ResourceLocation location) {
		this.location = location;
	}

	/**
	 * Minecraft also sets a range here; this keeps none.
	 */
	public static SoundEvent createVariableRangeEvent(ResourceLocation location) {
		return new SoundEvent(location);
	}

	public static SoundEvent m_262824_(ResourceLocation location) {
		return createVariableRangeEvent(location);
	}

	public ResourceLocation getLocation() {
		return location;
	}
}
