// Stand-in for the game (not Minecraft): an open container screen's server-side half.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
	private final MenuType<?> menuType;
	public final int containerId;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		if (this.menuType == null)
			throw new UnsupportedOperationException("This menu was made without a type");
		return this.menuType;
	}

	/**
	 * Unlike the game, where stillValid and quickMoveStack are abstract, this stub makes m_6875_
	 * and m_7648_ abstract and forwards to them.
	 */
	public abstract boolean m_6875_(Player player);

	public boolean stillValid(Player player) {
		return m_6875_(player);
	}

	public abstract ItemStack m_7648_(Player player, int index);

	public ItemStack quickMoveStack(Player player, int index) {
		return m_7648_(player, index);
	}

	protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
		return access.evaluate((level, pos) -> level.getBlockState(pos).getBlock() == block && player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64.0, true);
	}

	protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
		return stillValid(access, player, block);
	}
}
