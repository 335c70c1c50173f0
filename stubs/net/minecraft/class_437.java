// Stand-in for Minecraft's Screen: keeps its size, client and children; a frame blurs, then render draws the buttons' labels.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	public final List<class_364> children = new ArrayList<>();
	protected class_310 field_22787;
	protected int field_22789;
	protected int field_22790;
	protected class_327 field_22793;

	protected class_437(class_2561 title) {
	}

	protected void method_25426() {
	}

	/**
	 * Leaves the text renderer null, whereas Minecraft's Screen sets it from the client here.
	 */
	public void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		field_22789 = width;
		field_22790 = height;
		children.clear();
		method_25426();
	}

	public boolean method_25421() {
		return true;
	}

	/**
	 * Prints each button label in brackets, whereas Minecraft's Screen draws its widgets.
	 */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (class_364 child : children) {
			if (child instanceof class_4185 button) {
				context.method_27534(field_22793, class_2561.method_43470("[" + button.method_25369().getString() + "]"), 0, 0, 0);
			}
		}
	}

	public void renderWithTooltip(class_332 context, int mouseX, int mouseY, float delta) {
		method_25420(context, mouseX, mouseY, delta);
		method_25394(context, mouseX, mouseY, delta);
	}

	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
		context.applyBlur();
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}

	protected <T extends class_364> T method_37063(T child) {
		children.add(child);
		return child;
	}
}
