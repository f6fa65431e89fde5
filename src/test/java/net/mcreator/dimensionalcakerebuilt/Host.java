package net.mcreator.dimensionalcakerebuilt;

import java.util.List;

import net.mcreator.dimensionalcakerebuilt.init.DimensionalCakeRebuiltModBlocks;
import net.mcreator.dimensionalcakerebuilt.init.DimensionalCakeRebuiltModTrades;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays the host's part for the example and the tests, as a client would: loads the mod once, then
 * gives each host a server with the three levels, and acts only through the hooks the game calls.
 */
public class Host {
	public static final BlockPos SPAWN = new BlockPos(8, 70, 8);
	/**
	 * This is static because the registries and buses are static. The mod loads once per JVM, and
	 * every later Host reuses those registrations.
	 */
	private static boolean loaded;
	public final MinecraftServer server = new MinecraftServer();
	/**
	 * All three levels share the same spawn, (8, 70, 8).
	 */
	public final ServerLevel overworld = new ServerLevel(server, Level.f_46428_, SPAWN);
	public final ServerLevel nether = new ServerLevel(server, Level.f_46429_, SPAWN);
	public final ServerLevel end = new ServerLevel(server, Level.f_46430_, SPAWN);

	public Host() {
		load();
	}

	/** Constructs the mod, subscribes its subscriber classes and fires registration and client setup. */
	private static void load() {
		if (loaded)
			return;
		loaded = true;
		new DimensionalCakeRebuiltMod();
		for (Class<?> subscriber : List.of(DimensionalCakeRebuiltModBlocks.ClientSideHandler.class, DimensionalCakeRebuiltModTrades.class))
			subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus().bus().get().register(subscriber);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Blocks are registered before items, so block items can find their blocks.
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		// Client setup comes last because it sets render layers on blocks that must already exist.
		modBus.post(new FMLClientSetupEvent());
	}

	public static VillagerTradesEvent trades(VillagerProfession profession) {
		VillagerTradesEvent event = new VillagerTradesEvent(profession);
		// A new event is posted on each call, so every call returns freshly built listings.
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	/** A player at the spawn of the level, turned to the yaw given (0 faces south). */
	public ServerPlayer player(ServerLevel level, float yaw) {
		ServerPlayer player = new ServerPlayer(server, level);
		// The player stands at the centre of the spawn block: 8.5, 70, 8.5.
		player.m_8999_(level, SPAWN.m_123341_() + 0.5, SPAWN.m_123342_(), SPAWN.m_123343_() + 0.5, yaw, 0);
		return player;
	}

	/** Places the block through its placement hook, where the player stands looking. */
	public static BlockState place(ServerPlayer player, Block block, BlockPos pos) {
		BlockState state = block.m_5573_(new BlockPlaceContext(player));
		player.f_19853_.m_7731_(pos, state, 3);
		return state;
	}

	/** Right-clicks the block at the position through its right-click hook. */
	public static InteractionResult click(ServerPlayer player, Level level, BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		// No hit result is passed to the hook.
		return state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null);
	}

	/** The player finishes eating one of the item where they stand. */
	public static ItemStack eat(ServerPlayer player, Item item) {
		// A fresh stack of one is used, and the returned stack shows what remains.
		return item.m_5922_(new ItemStack(item), player.f_19853_, player);
	}
}
