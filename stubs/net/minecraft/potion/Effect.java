// Stand-in (stubs/) for Minecraft 1.16.5.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	/**
	 * Ignores both arguments, which Minecraft stores.
	 */
	protected Effect(EffectType type, int liquidColor) {
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
