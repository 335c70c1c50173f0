/*
 * Builds a non-pausing menu screen whose buttons read and flip the shared hide sets in
 * UnrenderManager and post their contents to the player. Buttons are laid out when the screen
 * initializes, centered from the current width and height; each frame draws a title and then lets
 * the superclass draw the widgets.
 */
package org.vallanex.modrender.client;

import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1299;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ModRenderScreen extends class_437 {
   
	private static final int BACKGROUND_COLOR = 0xFF1E1E1E;
	/**
	 * Used only for the title text in method_25394.
	 */
	private static final int TEXT_COLOR = 0xFFFFFFFF;

	/**
	 * The title handed to the superclass is "ModRender"; the heading drawn each frame is a
	 * separate "ModRender GUI" string.
	 */
	public ModRenderScreen() {
		super(class_2561.method_43470("ModRender"));
	}

	/**
	 * Every button is 200 by 20 with its left edge at centerX - 100 and tops at centerY - 40, -15,
	 * +10 and +40; a 480 by 270 area gives x 140 and tops 95, 120, 145 and 175.
	 */
	@Override
	protected void method_25426() {
		// Center the buttons
		int centerX = this.field_22789 / 2;
		int centerY = this.field_22790 / 2;
		
		// Toggle all items button
		this.method_37063(class_4185.method_46430(
		class_2561.method_43470("Toggle All Items"),
		button -> {
			// Flips the same entry as the toggleitems command, then relabels from isUnrendered, so
			// the label shows the state after the click; before the first click it reads "Toggle
			// All Items".
			UnrenderManager.toggle(class_1299.field_6052);
			button.method_25355(class_2561.method_43470("Items: " + (UnrenderManager.isUnrendered(class_1299.field_6052) ? "Hidden" : "Visible")));
		}
		).method_46434(centerX - 100, centerY - 40, 200, 20).method_46431());
		
		// List unrendered button
		this.method_37063(class_4185.method_46430(
				class_2561.method_43470("List Unrendered Entities"),
				button -> {
				// Get the currently unrendered entity types
				Set<class_1299<?>> unrendered = UnrenderManager.getUnrendered();
				
				// Show them in the action bar
				StringBuilder sb = new StringBuilder("Unrendered:\n");
				// The set is a read-only view of a HashSet, so order is unspecified; an empty set
				// sends only the header line.
				for (class_1299<?> type : unrendered) {
				sb.append("- ").append(UnrenderManager.getDisplayName(type)).append("\n");
				}
				this.field_22787.field_1724.method_7353(class_2561.method_43470(sb.toString()), true);
				}
				).method_46434(centerX - 100, centerY - 15, 200, 20).method_46431());
    
	// List specific items button
		this.method_37063(class_4185.method_46430(
				class_2561.method_43470("List Specific Items"),
				button -> {
				// Prints stored identifiers as text, not item names.
				Set<class_2960> specificItems = UnrenderManager.getSpecificItems();
				StringBuilder sb = new StringBuilder("Specific Items:\n");
				for (class_2960 itemId : specificItems) {
				sb.append("- ").append(UnrenderManager.getItemDisplayName(itemId)).append("\n");
				}
				this.field_22787.field_1724.method_7353(class_2561.method_43470(sb.toString()), true);
				}
				).method_46434(centerX - 100, centerY + 10, 200, 20).method_46431());
				
				// Close button at the bottom
				this.method_37063(class_4185.method_46430(
				class_2561.method_43470("Close"),
				button -> this.method_25419()
				).method_46434(centerX - 100, centerY + 40, 200, 20).method_46431());
				}
				
	@Override
	public boolean method_25421() {
		return false; // Game continues to run when GUI is open
	}

	/**
	 * The title is drawn before super.method_25394, so widgets paint over it where they overlap.
	 */
	@Override
public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    int centerX = this.field_22789 / 2;
    int centerY = this.field_22790 / 2;
    
    // Draw title
    context.method_27534(
        this.field_22793, 
        class_2561.method_43470("ModRender GUI"), 
        centerX, 
        centerY - 70, 
        TEXT_COLOR
    );
    
    // Render buttons and other widgets
    super.method_25394(context, mouseX, mouseY, delta);
}
}
