// Stand-in (stubs/) for Minecraft 1.16.5: the server's player; closing its container closes the client's screen.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public ServerPlayerEntity(ServerWorld world) {
		super(world);
	}

	@Override
	public void func_71053_j() {
		super.func_71053_j();
		// Reaches the client directly, while Minecraft sends a close packet.
		ClientPlayerEntity client = Minecraft.func_71410_x().field_71439_g;
		if (client.field_71070_bA != null)
			client.func_71053_j();
	}
}
