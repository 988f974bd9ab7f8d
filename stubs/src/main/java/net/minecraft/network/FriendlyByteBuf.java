// Stand-in for the game (not Minecraft): a packet buffer; values are read back in the order they were written.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final Deque<Object> values = new ArrayDeque<>();

	public FriendlyByteBuf writeInt(int value) {
		values.add(value);
		return this;
	}

	public int readInt() {
		return (Integer) values.remove();
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		values.add(pos);
		return this;
	}

	public BlockPos readBlockPos() {
		return (BlockPos) values.remove();
	}

	public BlockPos m_130135_() {
		return readBlockPos();
	}

	public FriendlyByteBuf writeNbt(CompoundTag tag) {
		values.add(tag.copy());
		return this;
	}

	public CompoundTag readNbt() {
		return (CompoundTag) values.remove();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
