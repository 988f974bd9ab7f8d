// Stand-in for the game (not Minecraft): the world and block a menu was opened at, if any.
package net.minecraft.world.inventory;

import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
	ContainerLevelAccess NULL = new ContainerLevelAccess() {
		@Override
		public <T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> function) {
			return Optional.empty();
		}
	};
	ContainerLevelAccess f_39287_ = NULL;

	static ContainerLevelAccess create(Level level, BlockPos pos) {
		return new ContainerLevelAccess() {
			@Override
			public <T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> function) {
				return Optional.ofNullable(function.apply(level, pos));
			}
		};
	}

	static ContainerLevelAccess m_39289_(Level level, BlockPos pos) {
		return create(level, pos);
	}

	<T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> function);

	default <T> T evaluate(BiFunction<Level, BlockPos, T> function, T defaultValue) {
		return evaluate(function).orElse(defaultValue);
	}
}
