// Stand-in for Brigadier's CommandDispatcher (not Mojang's library): walks a command line word by word.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final List<LiteralArgumentBuilder<S>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	public boolean hasCommand(String name) {
		return roots.stream().anyMatch(root -> root.parse(name) != null);
	}

	/**
	 * A literal matches its own word, an argument parses one word; a node whose requirement fails
	 * is not there for this source.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		List<? extends ArgumentBuilder<S, ?>> options = roots;
		ArgumentBuilder<S, ?> node = null;
		// Words are split at spaces only, unlike Brigadier, whose quoted string arguments may hold
		// spaces.
		for (String word : input.trim().split(" +")) {
			node = null;
			for (ArgumentBuilder<S, ?> child : options) {
				Object value = child.getRequirement().test(source) ? child.parse(word) : null;
				if (value != null) {
					node = child;
					if (child instanceof RequiredArgumentBuilder<?, ?> argument)
						arguments.put(argument.getName(), value);
					break;
				}
			}
			if (node == null)
				throw new CommandSyntaxException("Unknown or incomplete command at '" + word + "'");
			options = node.getArguments();
		}
		if (node == null || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command");
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
