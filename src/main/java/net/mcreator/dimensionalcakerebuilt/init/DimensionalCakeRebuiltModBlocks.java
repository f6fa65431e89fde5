/*
 * Declares the mod's block register and queues 21 cake blocks in it: three families of seven ids,
 * each built lazily by a supplier that creates one block class. The item and trade code reads
 * these constants through get() once the game has filled the registry. A nested client-only
 * listener runs at client setup and calls registerRenderLayer on each of the 21 block classes.
 * When a block is added or removed, its registration and its render call must be changed together.
 */
package net.mcreator.dimensionalcakerebuilt.init;

import net.mcreator.dimensionalcakerebuilt.block.EndCake1Block;
import net.mcreator.dimensionalcakerebuilt.block.EndCake2Block;
import net.mcreator.dimensionalcakerebuilt.block.EndCake3Block;
import net.mcreator.dimensionalcakerebuilt.block.EndCake4Block;
import net.mcreator.dimensionalcakerebuilt.block.EndCake5Block;
import net.mcreator.dimensionalcakerebuilt.block.EndCake7Block;
import net.mcreator.dimensionalcakerebuilt.block.EndCakeBlock;
import net.mcreator.dimensionalcakerebuilt.block.NetherCake1Block;
import net.mcreator.dimensionalcakerebuilt.block.NetherCake2Block;
import net.mcreator.dimensionalcakerebuilt.block.NetherCake3Block;
import net.mcreator.dimensionalcakerebuilt.block.NetherCake4Block;
import net.mcreator.dimensionalcakerebuilt.block.NetherCake5Block;
import net.mcreator.dimensionalcakerebuilt.block.NetherCake7Block;
import net.mcreator.dimensionalcakerebuilt.block.NetherCakeBlock;
import net.mcreator.dimensionalcakerebuilt.block.OverworldCake1Block;
import net.mcreator.dimensionalcakerebuilt.block.OverworldCake2Block;
import net.mcreator.dimensionalcakerebuilt.block.OverworldCake3Block;
import net.mcreator.dimensionalcakerebuilt.block.OverworldCake4Block;
import net.mcreator.dimensionalcakerebuilt.block.OverworldCake5Block;
import net.mcreator.dimensionalcakerebuilt.block.OverworldCake7Block;
import net.mcreator.dimensionalcakerebuilt.block.OverworldCakeBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DimensionalCakeRebuiltModBlocks {
	/**
	 * The namespace string prefixes every id below, and entries are only queued here; they become
	 * real blocks once this register is attached to the mod event bus and the block registry event
	 * runs. This field must stay above the constants, because static fields initialize top to
	 * bottom and each register() call would otherwise see null.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "dimensional_cake_rebuilt");
	/**
	 * The supplier defers construction, so no block exists when the class loads, and calling
	 * END_CAKE.get() before registration fails instead of returning a block. The id string is the
	 * registry key, and the item register derives its item names from getId(), so renaming an id
	 * here also renames the matching item.
	 */
	public static final RegistryObject<Block> END_CAKE = REGISTRY.register("end_cake", () -> new EndCakeBlock());
	public static final RegistryObject<Block> END_CAKE_1 = REGISTRY.register("end_cake_1", () -> new EndCake1Block());
	public static final RegistryObject<Block> END_CAKE_2 = REGISTRY.register("end_cake_2", () -> new EndCake2Block());
	public static final RegistryObject<Block> END_CAKE_3 = REGISTRY.register("end_cake_3", () -> new EndCake3Block());
	public static final RegistryObject<Block> END_CAKE_4 = REGISTRY.register("end_cake_4", () -> new EndCake4Block());
	public static final RegistryObject<Block> END_CAKE_5 = REGISTRY.register("end_cake_5", () -> new EndCake5Block());
	public static final RegistryObject<Block> END_CAKE_7 = REGISTRY.register("end_cake_7", () -> new EndCake7Block());
	/**
	 * The nether family repeats the pattern with its own seven classes. Ids must be unique within
	 * one register, and a duplicate name is rejected when register() is called.
	 */
	public static final RegistryObject<Block> NETHER_CAKE = REGISTRY.register("nether_cake", () -> new NetherCakeBlock());
	public static final RegistryObject<Block> NETHER_CAKE_1 = REGISTRY.register("nether_cake_1", () -> new NetherCake1Block());
	public static final RegistryObject<Block> NETHER_CAKE_2 = REGISTRY.register("nether_cake_2", () -> new NetherCake2Block());
	public static final RegistryObject<Block> NETHER_CAKE_3 = REGISTRY.register("nether_cake_3", () -> new NetherCake3Block());
	public static final RegistryObject<Block> NETHER_CAKE_4 = REGISTRY.register("nether_cake_4", () -> new NetherCake4Block());
	public static final RegistryObject<Block> NETHER_CAKE_5 = REGISTRY.register("nether_cake_5", () -> new NetherCake5Block());
	public static final RegistryObject<Block> NETHER_CAKE_7 = REGISTRY.register("nether_cake_7", () -> new NetherCake7Block());
	public static final RegistryObject<Block> OVERWORLD_CAKE = REGISTRY.register("overworld_cake", () -> new OverworldCakeBlock());
	public static final RegistryObject<Block> OVERWORLD_CAKE_1 = REGISTRY.register("overworld_cake_1", () -> new OverworldCake1Block());
	public static final RegistryObject<Block> OVERWORLD_CAKE_2 = REGISTRY.register("overworld_cake_2", () -> new OverworldCake2Block());
	public static final RegistryObject<Block> OVERWORLD_CAKE_3 = REGISTRY.register("overworld_cake_3", () -> new OverworldCake3Block());
	public static final RegistryObject<Block> OVERWORLD_CAKE_4 = REGISTRY.register("overworld_cake_4", () -> new OverworldCake4Block());
	public static final RegistryObject<Block> OVERWORLD_CAKE_5 = REGISTRY.register("overworld_cake_5", () -> new OverworldCake5Block());
	public static final RegistryObject<Block> OVERWORLD_CAKE_7 = REGISTRY.register("overworld_cake_7", () -> new OverworldCake7Block());

	/**
	 * This listener is subscribed on the mod bus and loaded only on the client distribution, so
	 * the render calls never run on a dedicated server.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			EndCakeBlock.registerRenderLayer();
			EndCake1Block.registerRenderLayer();
			EndCake2Block.registerRenderLayer();
			EndCake3Block.registerRenderLayer();
			EndCake4Block.registerRenderLayer();
			EndCake5Block.registerRenderLayer();
			EndCake7Block.registerRenderLayer();
			NetherCakeBlock.registerRenderLayer();
			NetherCake1Block.registerRenderLayer();
			NetherCake2Block.registerRenderLayer();
			NetherCake3Block.registerRenderLayer();
			NetherCake4Block.registerRenderLayer();
			NetherCake5Block.registerRenderLayer();
			NetherCake7Block.registerRenderLayer();
			OverworldCakeBlock.registerRenderLayer();
			OverworldCake1Block.registerRenderLayer();
			OverworldCake2Block.registerRenderLayer();
			OverworldCake3Block.registerRenderLayer();
			OverworldCake4Block.registerRenderLayer();
			OverworldCake5Block.registerRenderLayer();
			OverworldCake7Block.registerRenderLayer();
		}
	}
}
