/*
 * Runs the mod's client commands end to end through the stub game start. One client and one
 * dispatcher are built once, typed commands run against them, and the messages sent to the player
 * are captured as chat or action-bar lines and compared with the expected text. Every test shares
 * that state, so each one toggles whatever it changes back again.
 */
package org.vallanex.modrender.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UnrenderCommandTest {
	/**
	 * Collects both feedback and errors, since Main.source sends both without overlay; run clears
	 * it before each command.
	 */
	static final List<String> chat = new ArrayList<>();
	/**
	 * Collects overlay messages and is never cleared, so the exact check in
	 * modrenderOpensTheScreen needs no other test to write here.
	 */
	static final List<String> actionBar = new ArrayList<>();
	static final class_310 client = new class_310();
	static CommandDispatcher<FabricClientCommandSource> dispatcher;

	@BeforeAll
	static void start() throws Exception {
		// Captures messages instead of printing them; it must be set before any command runs,
		// because the source sends through this player.
		client.field_1724 = new class_746() {
			@Override
			public void method_7353(class_2561 message, boolean overlay) {
				(overlay ? actionBar : chat).add(message.getString());
			}
		};
		// Main.start runs the mod's entrypoints and command registration, so everything the mod
		// registers lands in this one dispatcher.
		dispatcher = Main.start(client);
	}

	static List<String> run(String command) throws Exception {
		chat.clear();
		// Input the tree cannot match throws CommandSyntaxException out of the test, while errors
		// a command reports itself arrive in chat prefixed "[error] ".
		dispatcher.execute(command, Main.source(client));
		return List.copyOf(chat);
	}

	@Test
	void unrenderTogglesAnEntityType() throws Exception {
		assertEquals(List.of("Unrendering minecraft:pig"), run("unrender pig"));
		assertEquals(List.of("Rendering minecraft:pig again"), run("unrender minecraft:pig"));
		assertEquals(List.of("[error] Unknown entity type: nosuch"), run("unrender nosuch"));
	}

	@Test
	void toggleItemsAndUnrenderList() throws Exception {
		assertEquals(List.of("Unrendered entities:", " - minecraft:item"), run("unrender list"));
		assertEquals(List.of("Items on floor are now visible"), run("toggleitems"));
		assertEquals(List.of("No entities are currently unrendered."), run("unrender list"));
		assertEquals(List.of("Items on floor are now hidden"), run("toggleitems"));
	}

	@Test
	void toggleSpecificTogglesAnItem() throws Exception {
		assertEquals(List.of("Unrendering specific item: minecraft:diamond"), run("togglespecific diamond"));
		assertEquals(List.of("Unrendered specific items:", " - minecraft:diamond"), run("togglespecific list"));
		assertEquals(List.of("Rendering specific item again: minecraft:diamond"), run("togglespecific minecraft:diamond"));
		assertEquals(List.of("No specific items are currently unrendered."), run("togglespecific list"));
		assertEquals(List.of("[error] Unknown item: nosuch"), run("togglespecific nosuch"));
	}

	@Test
	void argumentsSuggestBothIdForms() throws Exception {
		FabricClientCommandSource source = Main.source(client);
		// Only the text after "unrender " is matched, and the expected suggestion keeps the typed
		// form: "pig" for a bare path, "minecraft:pig" for a namespaced one.
		assertEquals(List.of("pig"), dispatcher.getCompletionSuggestions("unrender pi", source));
		assertEquals(List.of("minecraft:pig"), dispatcher.getCompletionSuggestions("unrender minecraft:pi", source));
		assertEquals(List.of("diamond"), dispatcher.getCompletionSuggestions("togglespecific dia", source));
	}

	@Test
	void modrenderOpensTheScreen() throws Exception {
		run("modrender");
		ModRenderScreen screen = (ModRenderScreen) client.field_1755;
		// Takes a fresh context for the frame, because the stub context throws on a second blur.
		screen.renderWithTooltip(new class_332(), 0, 0, 0);
		class_4185 items = press(screen, "Toggle All Items");
		assertEquals("Items: Visible", items.method_25369().getString());
		assertEquals("Items: Hidden", press(screen, "Items: Visible").method_25369().getString());
		press(screen, "List Unrendered Entities");
		press(screen, "List Specific Items");
		assertEquals(List.of("Unrendered:\n- minecraft:item\n", "Specific Items:\n"), actionBar);
		press(screen, "Close");
		assertNull(client.field_1755);
	}

	static class_4185 press(ModRenderScreen screen, String label) {
		// Casts every child to a button, so a non-button child throws; orElseThrow fails the test
		// when no label matches exactly.
		class_4185 button = screen.children.stream().map(class_4185.class::cast).filter(candidate -> candidate.method_25369().getString().equals(label)).findFirst().orElseThrow();
		button.method_25306();
		return button;
	}
}
