// Stand-in for Forge 40, not the loader: what a bus posts.
package net.minecraftforge.eventbus.api;

public class Event {
}
