// Stand-in for Minecraft's Identifier: "namespace:path", parsed and validated.
package net.minecraft;

/**
 * Being a record, it gets namespace() and path() accessors, whereas Minecraft's Identifier is a
 * plain final class.
 */
public record class_2960(String namespace, String path) {
	private static final String PATH = "[a-z0-9_./-]*";

	public static class_2960 method_12829(String id) {
		int colon = id.indexOf(':');
		String namespace = colon < 1 ? "minecraft" : id.substring(0, colon);
		String path = id.substring(colon + 1);
		return namespace.matches("[a-z0-9_.-]*") && path.matches(PATH) ? new class_2960(namespace, path) : null;
	}

	public static class_2960 method_60656(String path) {
		if (!path.matches(PATH)) {
			throw new IllegalArgumentException("Non [a-z0-9/._-] character in path of location: minecraft:" + path);
		}
		return new class_2960("minecraft", path);
	}

	public String method_12836() {
		return namespace;
	}

	public String method_12832() {
		return path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
