// Stand-in for Brigadier's RequiredArgumentBuilder: takes the rest of the input, as a greedy string does.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	/**
	 * Ignores the type; Brigadier parses with it.
	 */
	public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) {
		RequiredArgumentBuilder<S, T> builder = new RequiredArgumentBuilder<>();
		builder.name = name;
		return builder;
	}

	public RequiredArgumentBuilder<S, T> suggests(SuggestionProvider<S> provider) {
		suggestions = provider;
		return this;
	}
}
