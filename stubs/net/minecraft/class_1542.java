// Stand-in for Minecraft's ItemEntity.
package net.minecraft;

public abstract class class_1542 extends class_1297 {
	public abstract class_1799 method_6983();
}
