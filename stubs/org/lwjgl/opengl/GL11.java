// Stand-in (stubs/) for LWJGL's GL11: OpenGL needs a graphics device, so the colour call does nothing.
package org.lwjgl.opengl;

public class GL11 {
	public static void glColor4f(float red, float green, float blue, float alpha) {
	}
}
