// Stand-in (stubs/) for Forge 36: opens a container on the server, then the same on the client with its
// screen, the position passed in the container's buffer.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public class NetworkHooks {
	/**
	 * Shared by all players, where the game keeps this counter per player.
	 */
	private static int windowId;

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
		if (player.field_71070_bA != null)
			player.func_71053_j();
		windowId = windowId % 100 + 1;
		Container container = containerSupplier.createMenu(windowId, player.field_71071_by, player);
		// Forge also adds the player as a listener and posts PlayerContainerEvent.Open; neither
		// happens here.
		player.field_71070_bA = container;
		openOnClient(container.func_216957_a(), containerSupplier.func_145748_c_(), pos);
	}

	private static <T extends Container> void openOnClient(ContainerType<T> type, ITextComponent title, BlockPos pos) {
		Minecraft minecraft = Minecraft.func_71410_x();
		PlayerInventory inventory = minecraft.field_71439_g.field_71071_by;
		T container = type.create(windowId, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
		minecraft.field_71439_g.field_71070_bA = container;
		minecraft.func_147108_a(ScreenManager.getScreenFactory(type).create(container, inventory, title));
	}
}
