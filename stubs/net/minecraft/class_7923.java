// Stand-in for Minecraft's Registries: the entity type and item registries, with a few vanilla entries.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Holds only these few entries, whereas Minecraft's registries hold every vanilla one.
 */
public class class_7923 {
	public static final class_7922<class_1299<?>> field_41177 = new Registry<class_1299<?>>()
			.add("item", class_1299.field_6052).add("pig", new class_1299<>()).add("cow", new class_1299<>())
			.add("zombie", new class_1299<>()).add("creeper", new class_1299<>());
	public static final class_7922<class_1792> field_41178 = new Registry<class_1792>()
			.add("diamond", new class_1792()).add("stone", new class_1792()).add("apple", new class_1792()).add("stick", new class_1792());

	private static final class Registry<T> implements class_7922<T> {
		private final Map<class_2960, T> byId = new LinkedHashMap<>();
		private final Map<T, class_2960> ids = new HashMap<>();

		Registry<T> add(String path, T value) {
			class_2960 id = class_2960.method_60656(path);
			byId.put(id, value);
			ids.put(value, id);
			return this;
		}

		public Stream<T> method_10220() {
			return byId.values().stream();
		}

		public class_2960 method_10221(T value) {
			return ids.get(value);
		}

		public boolean method_10250(class_2960 id) {
			return byId.containsKey(id);
		}

		/**
		 * Unknown ids give null here, whereas Minecraft's defaulted registries give their default
		 * entry.
		 */
		public T method_63535(class_2960 id) {
			return byId.get(id);
		}
	}
}
