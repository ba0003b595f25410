// Stand-in for Forge's Event: only what the mod reaches.
package net.minecraftforge.eventbus.api;

public class Event {
}
