// Stand-in (stubs/) for Minecraft 1.16.5: a block is its name and one state.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {
	private final String name;
	private final BlockState defaultState = new BlockState(this);

	public Block(String name) {
		this.name = name;
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	/** Spawns the block's drops at the position: the world keeps a list of them; air drops nothing. */
	public static void func_220075_c(BlockState state, World world, BlockPos pos) {
		if (state.func_177230_c() != Blocks.field_150350_a)
			world.drops.add(state + " at " + pos);
	}

	/**
	 * Gives the bare name, unlike Minecraft's "Block{namespace:name}" form.
	 */
	@Override
	public String toString() {
		return name;
	}
}
