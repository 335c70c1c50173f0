// Stand-in for Minecraft's EntityType: one instance per registered type.
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1542> field_6052 = new class_1299<>();
}
