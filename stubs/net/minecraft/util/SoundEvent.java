// Stand-in (stubs/) for Minecraft 1.16.5.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	/**
	 * Sets the registry name from the given location, which the game's constructor does not do;
	 * there it must be set separately.
	 */
	public SoundEvent(ResourceLocation name) {
		setRegistryName(name.func_110624_b(), name.func_110623_a());
	}
}
