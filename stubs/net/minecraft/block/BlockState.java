// Stand-in (stubs/) for Minecraft 1.16.5.
package net.minecraft.block;

public class BlockState {
	private final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}

	@Override
	public String toString() {
		// Gives only the block's name, unlike Minecraft's text, which also lists properties.
		return block.toString();
	}
}
