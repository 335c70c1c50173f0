// Stand-in for Minecraft's CommandSource.
package net.minecraft;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

public interface class_2172 {
	static CompletableFuture<Suggestions> method_9264(Stream<String> candidates, SuggestionsBuilder builder) {
		// Matches by case-sensitive prefix here, whereas Minecraft compares in lower case.
		candidates.filter(candidate -> candidate.startsWith(builder.getRemaining())).forEach(builder::suggest);
		return builder.buildFuture();
	}
}
