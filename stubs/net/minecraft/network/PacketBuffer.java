// Stand-in (stubs/) for Minecraft 1.16.5: wraps netty's buffer with the calls the mod makes.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
	private final ByteBuf buffer;

	public PacketBuffer(ByteBuf buffer) {
		this.buffer = buffer;
	}

	/**
	 * Writes three ints, while Minecraft packs the position into one long.
	 */
	public PacketBuffer func_179255_a(BlockPos pos) {
		buffer.writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
		return this;
	}

	public BlockPos func_179259_c() {
		return new BlockPos(buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public ByteBuf writeInt(int value) {
		return buffer.writeInt(value);
	}

	public int readInt() {
		return buffer.readInt();
	}

	public ByteBuf writeBoolean(boolean value) {
		return buffer.writeBoolean(value);
	}

	public boolean readBoolean() {
		return buffer.readBoolean();
	}
}
