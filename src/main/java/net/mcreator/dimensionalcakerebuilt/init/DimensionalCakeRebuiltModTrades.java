/*
 * Adds five villager offers when the game builds the trade lists for one profession and leaves all
 * other professions untouched. The offers go into the event's map keyed by villager level, and
 * they sell the end cake block and the three standalone cake items.
 */
package net.mcreator.dimensionalcakerebuilt.init;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DimensionalCakeRebuiltModTrades {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
		// The event fires once per profession, so this check keeps the offers away from every
		// other villager.
		if (event.getType() == VillagerProfession.f_35590_) {
			// This level-5 offer takes 64 of one item plus one of another for one end cake, can be
			// used once, and gives 100 experience.
			trades.get(5)
					.add(new BasicItemListing(new ItemStack(Items.f_42616_, 64), new ItemStack(Items.f_42502_), new ItemStack(DimensionalCakeRebuiltModBlocks.END_CAKE.get()),
							1, 100, 0.05f));
			// These level-4 offers each take 8 of the same payment item for one cake item, can be
			// used 10 times, and give 5 experience.
			trades.get(4)
					.add(new BasicItemListing(new ItemStack(Items.f_42616_, 8), new ItemStack(DimensionalCakeRebuiltModItems.END_CAKES.get()), 10, 5, 0.05f));
			trades.get(4)
					.add(new BasicItemListing(new ItemStack(Items.f_42616_, 8), new ItemStack(DimensionalCakeRebuiltModItems.NETHER_CAKES.get()), 10, 5, 0.05f));
			trades.get(4)
					.add(new BasicItemListing(new ItemStack(Items.f_42616_, 8), new ItemStack(DimensionalCakeRebuiltModItems.OVERWORLD_CAKES.get()), 10, 5, 0.05f));
			trades.get(5)
					.add(new BasicItemListing(new ItemStack(Items.f_42616_, 32), new ItemStack(Items.f_42584_, 8), new ItemStack(DimensionalCakeRebuiltModBlocks.END_CAKE.get()),
							10, 5, 0.05f));
		}
	}
}
