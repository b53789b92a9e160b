// Stand-in (stubs/) for Minecraft 1.16.5.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;

public abstract class Container {
	public final int field_75152_c;
	private final ContainerType<?> containerType;

	protected Container(ContainerType<?> type, int id) {
		containerType = type;
		field_75152_c = id;
	}

	/**
	 * Returns null when the type is null, whereas the game's Container throws
	 * UnsupportedOperationException there.
	 */
	public ContainerType<?> func_216957_a() {
		return containerType;
	}

	public abstract boolean func_75145_c(PlayerEntity player);
}
