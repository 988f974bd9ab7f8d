// Stand-in for the game (not Minecraft): a player; each tick posts PlayerTickEvent at START and at END.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final GameProfile gameProfile;
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;

	protected Player(Level level, GameProfile gameProfile) {
		super(EntityType.PLAYER, level);
		this.gameProfile = gameProfile;
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Sets only attack damage and movement speed; the game's player also gets attack speed and
		// luck.
		return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.MOVEMENT_SPEED, 0.1);
	}

	public GameProfile getGameProfile() {
		return gameProfile;
	}

	public Inventory getInventory() {
		return inventory;
	}

	@Override
	public Component getName() {
		return Component.literal(gameProfile.getName());
	}

	public void displayClientMessage(Component message, boolean actionBar) {
	}

	public void m_5661_(Component message, boolean actionBar) {
		displayClientMessage(message, actionBar);
	}

	/**
	 * Leaves containerMenu null; the game puts the player's own inventory menu back instead.
	 */
	public void closeContainer() {
		containerMenu = null;
	}

	public void m_6915_() {
		closeContainer();
	}

	public abstract boolean isCreative();

	public abstract boolean isSpectator();

	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
