// Stand-in (stubs/) for Minecraft 1.16.5: the blocks the mod names.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150350_a = new Block("air");
	public static final Block field_201940_ji = new Block("void_air");
	public static final Block field_201941_jj = new Block("cave_air");
	public static final Block field_196642_W = new Block("oak_leaves");
	public static final Block field_150349_c = new Block("grass");
	public static final Block field_196554_aH = new Block("fern");
	public static final Block field_150355_j = new Block("water");
	public static final Block field_196626_Q = new Block("oak_wood");
}
