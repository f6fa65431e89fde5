// Stand-in for Minecraft 1.18.2, not the game.
package net.minecraft.world.entity.npc;

public class VillagerTrades {
	public interface ItemListing {
	}
}
