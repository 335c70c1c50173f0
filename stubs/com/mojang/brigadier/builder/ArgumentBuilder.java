// Stand-in for Brigadier's ArgumentBuilder: a node of the command tree, literals before arguments.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the tree node itself, whereas Brigadier builds separate CommandNode objects from its
 * builders.
 */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
	public Command<S> command;
	public String literal;
	public String name;
	public SuggestionProvider<S> suggestions;

	@SuppressWarnings("unchecked")
	public T then(ArgumentBuilder<S, ?> child) {
		children.add(child.literal != null ? 0 : children.size(), child);
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public T executes(Command<S> command) {
		this.command = command;
		return (T) this;
	}
}
