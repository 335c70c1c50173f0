// Stand-in for Minecraft's EntityRenderManager (mixin target).
package net.minecraft;

public class class_898 {}
