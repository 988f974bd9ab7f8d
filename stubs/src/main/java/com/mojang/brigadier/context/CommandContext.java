// Stand-in for Brigadier (not the library): the source and parsed arguments of a running command.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
	private final S source;
	private final String input;
	private final Map<String, Object> arguments;

	public CommandContext(S source, String input, Map<String, Object> arguments) {
		this.source = source;
		this.input = input;
		this.arguments = arguments;
	}

	public S getSource() {
		return source;
	}

	public String getInput() {
		return input;
	}

	public <V> V getArgument(String name, Class<V> clazz) {
		if (!arguments.containsKey(name))
			throw new IllegalArgumentException("This command has no argument named '" + name + "'");
		Object value = arguments.get(name);
		Class<?> wanted = wrap(clazz);
		if (!wanted.isInstance(value))
			throw new IllegalArgumentException("Argument '" + name + "' holds a " + value.getClass().getSimpleName() + ", asked for " + clazz);
		@SuppressWarnings("unchecked")
		V result = (V) value;
		return result;
	}

	/**
	 * Boxes only five primitives. Asking for byte, short or char leaves the class primitive, so
	 * the isInstance check always fails, whereas Brigadier boxes every primitive.
	 */
	private static Class<?> wrap(Class<?> clazz) {
		if (!clazz.isPrimitive())
			return clazz;
		if (clazz == boolean.class)
			return Boolean.class;
		if (clazz == int.class)
			return Integer.class;
		if (clazz == long.class)
			return Long.class;
		if (clazz == double.class)
			return Double.class;
		if (clazz == float.class)
			return Float.class;
		return clazz;
	}
}
