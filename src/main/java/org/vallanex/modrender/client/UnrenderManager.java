/*
 * Holds the client's hide state as two static sets, one of class_1299 values and one of class_2960
 * item identifiers, shared by the commands and the screen. Callers change them only through the
 * toggle methods, read them through contains checks or read-only views, and turn typed names into
 * registry values with the two resolvers.
 */
package org.vallanex.modrender.client;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public final class UnrenderManager {

	/**
	 * Plain HashSets, so equal values are stored once and iteration order is unspecified.
	 */
	private static final Set<class_1299<?>> UNRENDERED = new HashSet<>();
	private static final Set<class_2960> SPECIFIC_ITEMS = new HashSet<>();
	
	static {
		// Starts with field_6052 present, so its first toggle removes it and returns false.
		UNRENDERED.add(class_1299.field_6052);
	}

	private UnrenderManager() {
	}

	public static boolean isUnrendered(class_1299<?> type) {
		return UNRENDERED.contains(type);
	}

	public static boolean isSpecificItemUnrendered(class_2960 itemId) {
		return SPECIFIC_ITEMS.contains(itemId);
	}

	/**
	 * remove returns true only when the value was present, so one call both clears a present value
	 * and detects absence; the result is the new hidden state, true only when it was added.
	 */
	public static boolean toggle(class_1299<?> type) {
		if (UNRENDERED.remove(type)) {
			return false;
		}
		UNRENDERED.add(type);
		return true;
	}

	public static boolean toggleSpecificItem(class_2960 itemId) {
		if (SPECIFIC_ITEMS.remove(itemId)) {
			return false;
		}
		SPECIFIC_ITEMS.add(itemId);
		return true;
	}

	/**
	 * Unmodifiable views of the live sets, so later toggles show through and callers cannot change
	 * them.
	 */
	public static Set<class_1299<?>> getUnrendered() {
		return Collections.unmodifiableSet(UNRENDERED);
	}

	public static Set<class_2960> getSpecificItems() {
		return Collections.unmodifiableSet(SPECIFIC_ITEMS);
	}

	/**
	 * Returns null when the text does not parse or the parsed identifier is not in field_41177, so
	 * method_63535 is only reached for registered ids.
	 */
	public static class_1299<?> resolve(String name) {
		class_2960 id = class_2960.method_12829(name);
		if (id == null) {
			return null;
		}
		if (!class_7923.field_41177.method_10250(id)) {
			return null;
		}
		return class_7923.field_41177.method_63535(id);
	}

	public static class_1792 resolveItem(String name) {
		class_2960 id = class_2960.method_12829(name);
		if (id == null) {
			return null;
		}
		if (!class_7923.field_41178.method_10250(id)) {
			return null;
		}
		return class_7923.field_41178.method_63535(id);
	}

	/**
	 * Gives the registry identifier string, not a translated name.
	 */
	public static String getDisplayName(class_1299<?> type) {
		class_2960 id = class_7923.field_41177.method_10221(type);
		return id.toString();
	}

	public static String getItemDisplayName(class_2960 itemId) {
		return itemId.toString();
	}
}
