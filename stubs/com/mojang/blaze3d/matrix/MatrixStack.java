// Stand-in (stubs/) for Mojang's MatrixStack: the stand-in draws nothing, so it holds no transforms.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
