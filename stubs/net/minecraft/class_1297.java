// Stand-in for Minecraft's Entity; no entities exist without the game's world.
package net.minecraft;

public abstract class class_1297 {
	public abstract class_1299<?> method_5864();
}
