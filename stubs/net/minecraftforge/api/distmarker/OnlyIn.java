// Stand-in (stubs/) for Forge 36: a marker; the stand-in runs client and server in one process.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
