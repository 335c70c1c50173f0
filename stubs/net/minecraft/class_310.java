// Stand-in for Minecraft's MinecraftClient: holds the player and the open screen, runs tasks at once.
package net.minecraft;

import java.util.concurrent.Executor;

public class class_310 implements Executor {
	public class_746 field_1724;
	public class_437 field_1755;

	/**
	 * Always 427x240, not the scaled window size.
	 */
	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) {
			screen.method_25423(this, 427, 240);
		}
	}

	public void execute(Runnable task) {
		task.run();
	}
}
