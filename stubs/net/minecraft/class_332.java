// Stand-in for Minecraft's DrawContext: no renderer, it prints the text drawn; one blur per frame.
package net.minecraft;

public class class_332 {
	private boolean blurred;

	public void applyBlur() {
		if (blurred) {
			throw new IllegalStateException("Can only blur once per frame");
		}
		blurred = true;
	}

	public void method_27534(class_327 textRenderer, class_2561 text, int x, int y, int color) {
		System.out.println(text.getString());
	}
}
