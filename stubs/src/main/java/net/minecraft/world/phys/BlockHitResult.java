// Stand-in for Minecraft 1.18.2, not the game: the hit that a right-click carries; the mod only hands it on.
package net.minecraft.world.phys;

public class BlockHitResult {
}
