// Stand-in for the game (not Minecraft): a block kind.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final String id;
	private final BlockState state;

	public Block(String id, boolean solid) {
		this.id = id;
		this.state = new BlockState(this, solid);
	}

	public BlockState defaultBlockState() {
		return state;
	}

	@Override
	public String toString() {
		return id;
	}
}
