// Stand-in for Brigadier (not the library): holds the command tree, parses input and runs commands.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	public static final String UNKNOWN_COMMAND = "No command matches this line";

	private final RootCommandNode<S> root;

	public CommandDispatcher() {
		this(new RootCommandNode<>());
	}

	public CommandDispatcher(RootCommandNode<S> root) {
		this.root = root;
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	/**
	 * Brigadier tries every matching child and keeps the best parse. This stub takes the first
	 * matching literal, or else the first argument that parses, and never backtracks when a later
	 * word fails.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new LinkedHashMap<>();
		CommandNode<S> node = root;
		do {
			if (node != root)
				reader.skip();
			node = matchChild(node, reader, source, arguments);
		} while (reader.canRead());
		Command<S> command = node.getCommand();
		if (command == null)
			throw new CommandSyntaxException(UNKNOWN_COMMAND, input, reader.getCursor());
		return command.run(new CommandContext<>(source, input, arguments));
	}

	private CommandNode<S> matchChild(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		int start = reader.getCursor();
		String token = reader.readUnquotedString();
		reader.setCursor(start);
		for (CommandNode<S> child : node.getChildren()) {
			if (child instanceof LiteralCommandNode && child.canUse(source) && child.getName().equals(token)) {
				reader.setCursor(start + token.length());
				return child;
			}
		}
		CommandSyntaxException error = null;
		for (CommandNode<S> child : node.getChildren()) {
			if (!(child instanceof ArgumentCommandNode<S, ?> argument) || !child.canUse(source))
				continue;
			try {
				Object value = argument.parse(reader);
				if (!reader.canRead() || reader.peek() == ' ') {
					arguments.put(argument.getName(), value);
					return argument;
				}
				if (error == null)
					error = new CommandSyntaxException("Extra text right after an argument", reader.getString(), reader.getCursor());
			} catch (CommandSyntaxException e) {
				if (error == null)
					error = e;
			}
			reader.setCursor(start);
		}
		if (error != null)
			throw error;
		throw new CommandSyntaxException(UNKNOWN_COMMAND, reader.getString(), start);
	}
}
