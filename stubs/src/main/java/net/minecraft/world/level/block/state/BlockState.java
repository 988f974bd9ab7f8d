// Stand-in for the game (not Minecraft): a block as placed in the world.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState {
	private final Block block;
	private final boolean solid;

	public BlockState(Block block, boolean solid) {
		this.block = block;
		this.solid = solid;
	}

	public boolean canOcclude() {
		return solid;
	}

	public boolean m_60815_() {
		return canOcclude();
	}

	public boolean isAir() {
		return !solid;
	}

	public Block getBlock() {
		return block;
	}

	public Block m_60734_() {
		return block;
	}
}
