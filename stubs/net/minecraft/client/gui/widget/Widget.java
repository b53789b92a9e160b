// Stand-in (stubs/) for Minecraft 1.16.5.
package net.minecraft.client.gui.widget;

import net.minecraft.util.text.ITextComponent;

public abstract class Widget {
	private final ITextComponent message;

	/**
	 * Drops position and size, which Minecraft's Widget keeps.
	 */
	public Widget(int x, int y, int width, int height, ITextComponent title) {
		message = title;
	}

	public ITextComponent func_230458_i_() {
		return message;
	}

	public abstract void func_230930_b_();
}
