/*
 * Mod entry point. The constructor fetches the mod event bus from the loading context and
 * registers the block registry on it first, then the item registry, on that same bus. LOGGER is
 * one static logger that the whole mod shares.
 */
package net.mcreator.dimensionalcakerebuilt;

import net.mcreator.dimensionalcakerebuilt.init.DimensionalCakeRebuiltModBlocks;
import net.mcreator.dimensionalcakerebuilt.init.DimensionalCakeRebuiltModItems;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("dimensional_cake_rebuilt")
public class DimensionalCakeRebuiltMod {
	public static final Logger LOGGER = LogManager.getLogger(DimensionalCakeRebuiltMod.class);

	public DimensionalCakeRebuiltMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		DimensionalCakeRebuiltModBlocks.REGISTRY.register(bus);
		DimensionalCakeRebuiltModItems.REGISTRY.register(bus);
	}
}
