// Stand-in for Minecraft 1.18.2, not the game: a player's abilities, only handed on in a packet.
package net.minecraft.world.entity.player;

public class Abilities {
}
