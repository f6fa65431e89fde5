// Stand-in for Minecraft 1.18.2, not the game: an effect type.
package net.minecraft.world.effect;

public class MobEffect {
}
