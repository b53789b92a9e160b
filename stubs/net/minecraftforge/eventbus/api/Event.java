// Stand-in (stubs/) for Forge 36's event bus.
package net.minecraftforge.eventbus.api;

/**
 * Empty, unlike Forge's Event, which also carries cancellation and result state.
 */
public class Event {
}
