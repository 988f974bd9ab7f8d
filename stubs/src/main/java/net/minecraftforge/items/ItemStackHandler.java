// Stand-in for Forge (not Forge): item slots kept in a list, all empty at first.
package net.minecraftforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
	protected final List<ItemStack> stacks;

	public ItemStackHandler(int size) {
		this.stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY));
	}

	@Override
	public int getSlots() {
		return this.stacks.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		validateSlotIndex(slot);
		return this.stacks.get(slot);
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		validateSlotIndex(slot);
		// Fires no change callback; Forge's setStackInSlot calls onContentsChanged after storing
		// the stack.
		this.stacks.set(slot, stack);
	}

	protected void validateSlotIndex(int slot) {
		if (slot < 0 || slot >= this.stacks.size())
			throw new RuntimeException("No slot " + slot + " among " + this.stacks.size());
	}
}
