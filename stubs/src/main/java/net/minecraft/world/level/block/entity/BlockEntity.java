// Stand-in for the game (not Minecraft): the extra data of a block at a place.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
	protected final BlockPos worldPosition;
	private BlockState blockState;

	public BlockEntity(BlockPos pos, BlockState blockState) {
		this.worldPosition = pos;
		this.blockState = blockState;
	}

	public BlockPos getBlockPos() {
		return this.worldPosition;
	}

	public BlockState getBlockState() {
		return this.blockState;
	}

	public BlockState m_58900_() {
		return getBlockState();
	}

	public void setBlockState(BlockState blockState) {
		this.blockState = blockState;
	}
}
