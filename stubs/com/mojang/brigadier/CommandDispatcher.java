// Stand-in for Brigadier's CommandDispatcher: runs typed commands through the registered tree and lists suggestions.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.LiteralCommandNode;
import java.util.ArrayList;
import java.util.List;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		root.then(command);
		// Returns a new empty node, whereas Brigadier returns the node it just built and added to
		// the root.
		return new LiteralCommandNode<>();
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandContext<S> context = new CommandContext<>(source);
		ArgumentBuilder<S, ?> node = root;
		String rest = input;
		while (node != null && !rest.isEmpty()) {
			List<ArgumentBuilder<S, ?>> children = node.children;
			node = null;
			for (ArgumentBuilder<S, ?> child : children) {
				if (child.literal == null) {
					// Takes all the remaining input whatever the argument type, whereas Brigadier
					// lets the type decide how much to read.
					context.arguments.put(child.name, rest);
					rest = "";
				} else if (rest.equals(child.literal) || rest.startsWith(child.literal + " ")) {
					rest = rest.substring(Math.min(rest.length(), child.literal.length() + 1));
				} else {
					continue;
				}
				node = child;
				break;
			}
		}
		if (node == null || node.command == null) {
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		}
		return node.command.run(context);
	}

	/**
	 * Returns a plain list at once, whereas Brigadier's takes a ParseResults and returns a future
	 * of Suggestions.
	 */
	public List<String> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
		ArgumentBuilder<S, ?> node = root;
		int start = 0;
		for (int i = 0; i < node.children.size(); i++) {
			ArgumentBuilder<S, ?> child = node.children.get(i);
			if (child.literal != null && input.startsWith(child.literal + " ", start)) {
				node = child;
				start += child.literal.length() + 1;
				i = -1;
			}
		}
		List<String> suggestions = new ArrayList<>();
		for (ArgumentBuilder<S, ?> child : node.children) {
			if (child.literal == null) {
				suggestions.addAll(child.suggestions.getSuggestions(new CommandContext<>(source), new SuggestionsBuilder(input, start)).join().getList());
			} else if (child.literal.startsWith(input.substring(start))) {
				suggestions.add(child.literal);
			}
		}
		return suggestions;
	}
}
