// Stand-in for Minecraft 1.18.2, not the game: a packet is only recorded, never sent.
package net.minecraft.network.protocol;

public interface Packet {
}
