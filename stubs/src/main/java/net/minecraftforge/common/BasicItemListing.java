// Stand-in for Forge 40, not the loader: a villager offer, keeping what it was built with.
package net.minecraftforge.common;

import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;

public record BasicItemListing(ItemStack price, ItemStack price2, ItemStack forSale, int maxTrades, int xp, float priceMult) implements VillagerTrades.ItemListing {
	/** An offer with a single price; price2 is then null. */
	public BasicItemListing(ItemStack price, ItemStack forSale, int maxTrades, int xp, float priceMult) {
		// Forge passes an empty stack, not null.
		this(price, null, forSale, maxTrades, xp, priceMult);
	}
}
