// Stand-in (stubs/) for Minecraft 1.16.5: a key compared by identity.
package net.minecraft.util;

public final class RegistryKey<T> {
}
