package org.vallanex.modrender;

import net.fabricmc.api.ModInitializer;

/**
 * Common entrypoint. It does nothing, because all behaviour in this mod is client-side.
 */
public class Modrender implements ModInitializer {
	@Override
	public void onInitialize() {
		// Server-side initialization (if any)
	}
}
