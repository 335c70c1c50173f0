// Stand-in for the Minecraft client's start under Fabric Loader: runs the mod's entrypoints, then typed commands.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7157;
import net.minecraft.class_746;

/**
 * Unlike Minecraft's Main, which launches the game, this reads entrypoints from fabric.mod.json
 * and then runs a line-based loop over standard input.
 */
public class Main {
	public static void main(String[] args) throws Exception {
		if (System.getProperty("fabric-api.datagen") != null) {
			FabricDataGenerator generator = new FabricDataGenerator();
			for (Object entrypoint : entrypoints("fabric-datagen")) {
				((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
			}
			System.out.println(generator.packs.size() + " data pack(s) created; with no providers, nothing is written");
			return;
		}
		class_310 client = new class_310();
		client.field_1724 = new class_746();
		CommandDispatcher<FabricClientCommandSource> dispatcher = start(client);
		FabricClientCommandSource source = source(client);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			class_437 before = client.field_1755;
			try {
				if (line.startsWith("/")) {
					dispatcher.execute(line.substring(1), source);
				} else if (line.startsWith("tab /")) {
					System.out.println(dispatcher.getCompletionSuggestions(line.substring(5), source));
				} else if (line.startsWith("click ")) {
					for (class_364 child : before.children) {
						if (child instanceof class_4185 button && button.method_25369().getString().equals(line.substring(6))) {
							button.method_25306();
						}
					}
				}
			} catch (Exception e) {
				source.sendError(class_2561.method_43470(String.valueOf(e.getMessage())));
			}
			if (client.field_1755 != null && (client.field_1755 != before || line.startsWith("click "))) {
				client.field_1755.renderWithTooltip(new class_332(), 0, 0, 0);
			} else if (before != null && client.field_1755 == null) {
				System.out.println("(screen closed)");
			}
		}
	}

	/** As Fabric Loader does: the "main", then the "client" entrypoints, then the client command event. */
	public static CommandDispatcher<FabricClientCommandSource> start(class_310 client) throws Exception {
		for (Object entrypoint : entrypoints("main")) {
			((ModInitializer) entrypoint).onInitialize();
		}
		for (Object entrypoint : entrypoints("client")) {
			((ClientModInitializer) entrypoint).onInitializeClient();
		}
		CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
		ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() {});
		return dispatcher;
	}

	public static FabricClientCommandSource source(class_310 client) {
		return new FabricClientCommandSource() {
			public void sendFeedback(class_2561 message) {
				client.field_1724.method_7353(message, false);
			}

			public void sendError(class_2561 message) {
				// Prefixes "[error] ", whereas Fabric's source sends the message to the chat HUD
				// styled red.
				client.field_1724.method_7353(class_2561.method_43470("[error] " + message.getString()), false);
			}

			public class_310 getClient() {
				return client;
			}
		};
	}

	private static List<Object> entrypoints(String kind) throws Exception {
		List<Object> created = new ArrayList<>();
		InputStreamReader mod = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"));
		// Reads only entries given as plain class-name strings and builds each one with a public
		// no-argument constructor, whereas Fabric Loader also accepts objects naming an adapter
		// and references to static fields or methods.
		for (JsonElement name : new JsonParser().parse(mod).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
			created.add(Class.forName(name.getAsString()).getConstructor().newInstance());
		}
		return created;
	}
}
