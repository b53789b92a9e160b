// Stand-in (stubs/) for Minecraft 1.16.5: the client's player; closing its screen closes the server's container.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(ClientWorld world) {
		super(world);
	}

	@Override
	public void func_71053_j() {
		super.func_71053_j();
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.func_147108_a(null);
		// Calls the server player directly, where Minecraft sends a close-window packet.
		ServerPlayerEntity server = minecraft.server.player;
		if (server.field_71070_bA != null)
			server.func_71053_j();
	}
}
