/*
 * Registers the mod's items in a second deferred register, sharing the block register's namespace.
 * It adds one BlockItem per cake block, and only the three un-numbered cakes get a creative tab.
 * It also adds three standalone items that the trade code sells. Each block item goes through the
 * block() helper, which derives the item id from the block's id and resolves the block lazily.
 */
package net.mcreator.dimensionalcakerebuilt.init;

import net.mcreator.dimensionalcakerebuilt.item.EndCakesItem;
import net.mcreator.dimensionalcakerebuilt.item.NetherCakesItem;
import net.mcreator.dimensionalcakerebuilt.item.OverworldCakesItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DimensionalCakeRebuiltModItems {
	/**
	 * Must stay declared first so that the static initializers below find it non-null.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "dimensional_cake_rebuilt");
	public static final RegistryObject<Item> END_CAKE = block(DimensionalCakeRebuiltModBlocks.END_CAKE, CreativeModeTab.f_40755_);
	/**
	 * The numbered variants pass null as the tab, so they are registered as items but, unlike the
	 * three base cakes, are placed in no tab.
	 */
	public static final RegistryObject<Item> END_CAKE_1 = block(DimensionalCakeRebuiltModBlocks.END_CAKE_1, null);
	public static final RegistryObject<Item> END_CAKE_2 = block(DimensionalCakeRebuiltModBlocks.END_CAKE_2, null);
	public static final RegistryObject<Item> END_CAKE_3 = block(DimensionalCakeRebuiltModBlocks.END_CAKE_3, null);
	public static final RegistryObject<Item> END_CAKE_4 = block(DimensionalCakeRebuiltModBlocks.END_CAKE_4, null);
	public static final RegistryObject<Item> END_CAKE_5 = block(DimensionalCakeRebuiltModBlocks.END_CAKE_5, null);
	public static final RegistryObject<Item> END_CAKE_7 = block(DimensionalCakeRebuiltModBlocks.END_CAKE_7, null);
	public static final RegistryObject<Item> NETHER_CAKE = block(DimensionalCakeRebuiltModBlocks.NETHER_CAKE, CreativeModeTab.f_40755_);
	public static final RegistryObject<Item> NETHER_CAKE_1 = block(DimensionalCakeRebuiltModBlocks.NETHER_CAKE_1, null);
	public static final RegistryObject<Item> NETHER_CAKE_2 = block(DimensionalCakeRebuiltModBlocks.NETHER_CAKE_2, null);
	public static final RegistryObject<Item> NETHER_CAKE_3 = block(DimensionalCakeRebuiltModBlocks.NETHER_CAKE_3, null);
	public static final RegistryObject<Item> NETHER_CAKE_4 = block(DimensionalCakeRebuiltModBlocks.NETHER_CAKE_4, null);
	public static final RegistryObject<Item> NETHER_CAKE_5 = block(DimensionalCakeRebuiltModBlocks.NETHER_CAKE_5, null);
	public static final RegistryObject<Item> NETHER_CAKE_7 = block(DimensionalCakeRebuiltModBlocks.NETHER_CAKE_7, null);
	public static final RegistryObject<Item> OVERWORLD_CAKE = block(DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE, CreativeModeTab.f_40755_);
	public static final RegistryObject<Item> OVERWORLD_CAKE_1 = block(DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_1, null);
	public static final RegistryObject<Item> OVERWORLD_CAKE_2 = block(DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_2, null);
	public static final RegistryObject<Item> OVERWORLD_CAKE_3 = block(DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_3, null);
	public static final RegistryObject<Item> OVERWORLD_CAKE_4 = block(DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_4, null);
	public static final RegistryObject<Item> OVERWORLD_CAKE_5 = block(DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_5, null);
	public static final RegistryObject<Item> OVERWORLD_CAKE_7 = block(DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_7, null);
	/**
	 * These three are plain items with no block behind them, and the trades file offers them for
	 * sale.
	 */
	public static final RegistryObject<Item> END_CAKES = REGISTRY.register("end_cakes", () -> new EndCakesItem());
	public static final RegistryObject<Item> NETHER_CAKES = REGISTRY.register("nether_cakes", () -> new NetherCakesItem());
	public static final RegistryObject<Item> OVERWORLD_CAKES = REGISTRY.register("overworld_cakes", () -> new OverworldCakesItem());

	/**
	 * Registers the item under a name read from the block's id, so the block and its item share a
	 * key. block.get() runs inside the supplier, which works because Forge fills the block
	 * registry before the item registry. Calling it directly in this method would fail when the
	 * class loads.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
