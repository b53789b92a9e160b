// Stand-in (stubs/) for Minecraft 1.16.5.
package net.minecraft.potion;

/**
 * Minecraft also has NEUTRAL.
 */
public enum EffectType {
	BENEFICIAL, HARMFUL
}
