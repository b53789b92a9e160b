// Stand-in (stubs/) for Minecraft 1.16.5: a single-player server with one world and one player.
package net.minecraft.server;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	public final ServerWorld overworld = new ServerWorld(this);
	public ServerPlayerEntity player;

	public ServerWorld func_71218_a(RegistryKey<World> dimension) {
		return dimension == World.field_234918_g_ ? overworld : null;
	}
}
