/*
 * Defines the client-side commands that drive UnrenderManager: "unrender" toggles a named type or
 * lists hidden ones, "toggleitems" flips the fixed field_6052 entry, "togglespecific" toggles an
 * item identifier or lists them, and "modrender" opens ModRenderScreen. Each handler resolves
 * typed text through UnrenderManager, flips one of its two static sets and reports the new state
 * to the command source. Tab suggestions are built from the two registries the resolvers check.
 */
package org.vallanex.modrender.client;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.Set;
import java.util.stream.Stream;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_2172;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public final class UnrenderCommand {
	/**
	 * The provider runs on each suggestion request and streams the whole registry again, so newly
	 * registered entries appear without caching.
	 */
	private static final SuggestionProvider<FabricClientCommandSource> ENTITY_SUGGESTIONS =
			(context, builder) -> class_2172.method_9264(entitySuggestionStream(), builder);

	private static final SuggestionProvider<FabricClientCommandSource> ITEM_SUGGESTIONS =
			(context, builder) -> class_2172.method_9264(itemSuggestionStream(), builder);

	private UnrenderCommand() {
	}

	/**
	 * Must receive the client dispatcher, as ModrenderClient does when registration fires.
	 * greedyString takes the rest of the line, so the whole remaining input is passed to resolve
	 * as one name.
	 */
	public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
		// Unrender command
		dispatcher.register(ClientCommandManager.literal("unrender")
				.then(ClientCommandManager.argument("entity", StringArgumentType.greedyString())
						.suggests(ENTITY_SUGGESTIONS)
						.executes(UnrenderCommand::execute))
				.then(ClientCommandManager.literal("list")
						.executes(UnrenderCommand::listUnrendered)));

		// Toggle items command
		dispatcher.register(ClientCommandManager.literal("toggleitems")
				.executes(UnrenderCommand::toggleItems));
		
		// Toggle specific items command
		dispatcher.register(ClientCommandManager.literal("togglespecific")
				.then(ClientCommandManager.argument("item", StringArgumentType.greedyString())
						.suggests(ITEM_SUGGESTIONS)
						.executes(UnrenderCommand::toggleSpecific))
				.then(ClientCommandManager.literal("list")
						.executes(UnrenderCommand::listSpecificItems)));

		// Open GUI command
		dispatcher.register(ClientCommandManager.literal("modrender")
				.executes(context -> {
					class_310 client = context.getSource().getClient();
					// The screen is built inside the Runnable given to client.execute instead of
					// being set directly from the command handler.
					client.execute(() -> client.method_1507(new ModRenderScreen()));
					return 1;
				}));
	}

	/**
	 * Returns 0 after an error when the text does not parse or is not registered; otherwise 1.
	 * toggle returns the new hidden state, so true means the type was just added.
	 */
	private static int execute(CommandContext<FabricClientCommandSource> context) {
		String name = StringArgumentType.getString(context, "entity");
		class_1299<?> type = UnrenderManager.resolve(name);
		if (type == null) {
			context.getSource().sendError(class_2561.method_43470("Unknown entity type: " + name));
			return 0;
		}

		boolean nowHidden = UnrenderManager.toggle(type);
		String displayName = UnrenderManager.getDisplayName(type);
		if (nowHidden) {
			context.getSource().sendFeedback(class_2561.method_43470("Unrendering " + displayName));
		} else {
			context.getSource().sendFeedback(class_2561.method_43470("Rendering " + displayName + " again"));
		}

		return 1;
	}

	/**
	 * Uses the same set entry as the screen's first button; because UnrenderManager starts with
	 * field_6052 present, the first call reports "now visible".
	 */
	private static int toggleItems(CommandContext<FabricClientCommandSource> context) {
		class_1299<?> itemType = class_1299.field_6052;
		boolean nowHidden = UnrenderManager.toggle(itemType);

		if (nowHidden) {
			context.getSource().sendFeedback(class_2561.method_43470("Items on floor are now hidden"));
		} else {
			context.getSource().sendFeedback(class_2561.method_43470("Items on floor are now visible"));
		}

		return 1;
	}

	/**
	 * Resolves the text to an item, then stores that item's registry identifier from method_10221
	 * rather than the typed string, so different spellings that resolve to one item share one set
	 * entry.
	 */
	private static int toggleSpecific(CommandContext<FabricClientCommandSource> context) {
		String name = StringArgumentType.getString(context, "item");
		class_1792 item = UnrenderManager.resolveItem(name);
		
		if (item == null) {
			context.getSource().sendError(class_2561.method_43470("Unknown item: " + name));
			return 0;
		}

		// The lookup runs only after the null check above, so an item that never resolved is not
		// looked up.
		class_2960 itemId = class_7923.field_41178.method_10221(item);
		boolean nowHidden = UnrenderManager.toggleSpecificItem(itemId);
		String displayName = UnrenderManager.getItemDisplayName(itemId);
		
		if (nowHidden) {
			context.getSource().sendFeedback(class_2561.method_43470("Unrendering specific item: " + displayName));
		} else {
			context.getSource().sendFeedback(class_2561.method_43470("Rendering specific item again: " + displayName));
		}

		return 1;
	}

	/**
	 * An empty set gives a single notice; otherwise it sends a header and one feedback line per
	 * entry, in HashSet order.
	 */
	private static int listUnrendered(CommandContext<FabricClientCommandSource> context) {
		Set<class_1299<?>> unrendered = UnrenderManager.getUnrendered();
		if (unrendered.isEmpty()) {
			context.getSource().sendFeedback(class_2561.method_43470("No entities are currently unrendered."));
		} else {
			context.getSource().sendFeedback(class_2561.method_43470("Unrendered entities:"));
			for (class_1299<?> type : unrendered) {
				context.getSource().sendFeedback(class_2561.method_43470(" - " + UnrenderManager.getDisplayName(type)));
			}
		}

		return 1;
	}

	/**
	 * Same shape as listUnrendered, applied to the identifier set; entries are printed as their
	 * toString form.
	 */
	private static int listSpecificItems(CommandContext<FabricClientCommandSource> context) {
		Set<class_2960> specificItems = UnrenderManager.getSpecificItems();
		if (specificItems.isEmpty()) {
			context.getSource().sendFeedback(class_2561.method_43470("No specific items are currently unrendered."));
		} else {
			context.getSource().sendFeedback(class_2561.method_43470("Unrendered specific items:"));
			for (class_2960 itemId : specificItems) {
				context.getSource().sendFeedback(class_2561.method_43470(" - " + UnrenderManager.getItemDisplayName(itemId)));
			}
		}

		return 1;
	}

	/**
	 * Each entry yields its full identifier string, plus the bare method_12832 string when
	 * method_12836 equals "minecraft", so both forms can be completed; entries outside that check
	 * yield only the full string.
	 */
	private static Stream<String> entitySuggestionStream() {
		return class_7923.field_41177.method_10220().flatMap(type -> {
			class_2960 id = class_7923.field_41177.method_10221(type);
			if ("minecraft".equals(id.method_12836())) {
				return Stream.of(id.toString(), id.method_12832());
			}
			return Stream.of(id.toString());
		});
	}

	/**
	 * Mirrors entitySuggestionStream over the field_41178 registry that resolveItem checks.
	 */
	private static Stream<String> itemSuggestionStream() {
		return class_7923.field_41178.method_10220().flatMap(item -> {
			class_2960 id = class_7923.field_41178.method_10221(item);
			if ("minecraft".equals(id.method_12836())) {
				return Stream.of(id.toString(), id.method_12832());
			}
			return Stream.of(id.toString());
		});
	}
}
