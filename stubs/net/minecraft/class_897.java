// Stand-in for Minecraft's EntityRenderer (mixin target).
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {}
