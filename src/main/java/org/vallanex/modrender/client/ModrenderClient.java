/*
 * Client entry point that, when the client command registration callback fires, passes its
 * dispatcher to UnrenderCommand.register.
 */
package org.vallanex.modrender.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;

@Environment(EnvType.CLIENT)
public class ModrenderClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
			UnrenderCommand.register(dispatcher));
	}
}
