// Stand-in (stubs/) for Minecraft 1.16.5: blocks (air where none is set), light (15, open sky, where none is
// set), day or night, and lists of the sounds played and the drops spawned.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>();
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final Map<BlockPos, Integer> light = new HashMap<>();
	public boolean daytime = true;
	public final List<String> sounds = new ArrayList<>(), drops = new ArrayList<>();
	private final boolean isRemote;

	protected World(boolean isRemote) {
		this.isRemote = isRemote;
	}

	@Override
	public boolean func_201670_d() {
		return isRemote;
	}

	public boolean func_72935_r() {
		return daytime;
	}

	@Override
	public int func_201696_r(BlockPos pos) {
		return light.getOrDefault(pos, 15);
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * Stores the state and returns true for any position and flags; the game's World returns false
	 * outside the build height or when the state is unchanged, and its flags steer neighbour
	 * updates and client sync.
	 */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	/**
	 * Sets air and returns true even where the block is already air, where the game's World
	 * returns false for air and also plays the break effect.
	 */
	@Override
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		if (dropBlock)
			Block.func_220075_c(func_180495_p(pos), this, pos);
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	/** The stand-in's world has no chunks: every block is loaded. */
	public boolean func_175667_e(BlockPos pos) {
		return true;
	}

	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(sound.getRegistryName() + " at " + pos);
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound.getRegistryName() + " at " + x + " " + y + " " + z);
	}
}
