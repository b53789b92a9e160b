// Stand-in (stubs/) for Minecraft 1.16.5: keeps the lines drawn, in order.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
	public final List<String> lines = new ArrayList<>();

	public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		if (!text.isEmpty())
			lines.add(text);
		// Always 0, unlike Minecraft, which returns the end x position.
		return 0;
	}
}
