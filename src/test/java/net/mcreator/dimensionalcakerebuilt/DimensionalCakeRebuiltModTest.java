/*
 * Drives the mod through Host and checks what it did: what it registered, the cutout render layer,
 * the villager trades, eating the three cakes items, and right-clicking each cake stage down to
 * air. Each test gets a fresh Host and so a fresh server, whose command list starts empty, but the
 * mod is loaded only once and its registries are shared by all tests. Bites go through Host.place
 * and Host.click at SPOT, helped by eatDown and biteOnce. Where a player ends up is checked with
 * where() or assertAtSpawn, and commands are checked against the server's recorded list.
 */
package net.mcreator.dimensionalcakerebuilt;

import static net.mcreator.dimensionalcakerebuilt.init.DimensionalCakeRebuiltModBlocks.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.mcreator.dimensionalcakerebuilt.init.DimensionalCakeRebuiltModItems;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

class DimensionalCakeRebuiltModTest {
	/**
	 * The stages of each cake in the order they are eaten, base first. eatDown places the first,
	 * expects each next one after a bite, and expects air after the last.
	 */
	static final List<RegistryObject<Block>> END = List.of(END_CAKE, END_CAKE_1, END_CAKE_2, END_CAKE_3, END_CAKE_4, END_CAKE_5, END_CAKE_7);
	static final List<RegistryObject<Block>> NETHER = List.of(NETHER_CAKE, NETHER_CAKE_1, NETHER_CAKE_2, NETHER_CAKE_3, NETHER_CAKE_4, NETHER_CAKE_5, NETHER_CAKE_7);
	static final List<RegistryObject<Block>> OVERWORLD = List.of(OVERWORLD_CAKE, OVERWORLD_CAKE_1, OVERWORLD_CAKE_2, OVERWORLD_CAKE_3, OVERWORLD_CAKE_4, OVERWORLD_CAKE_5,
			OVERWORLD_CAKE_7);
	/**
	 * The cake's block, one south of Host.SPAWN (8, 70, 8). Players stand at 8.5, 70, 8.5, so the
	 * cake is in front of them.
	 */
	static final BlockPos SPOT = new BlockPos(8, 70, 9);
	/**
	 * The exact text the end cakes run. It names absolute coordinates, so the eater lands at
	 * 35.79, 63, -6.27 whatever the source position.
	 */
	static final String END_TP = "/execute in minecraft:the_end run tp @s 35.79 63.00 -6.27";
	/**
	 * The nether pad, in order: a relative tp, clearing 4 by 4 by 4 blocks, then a netherrack
	 * floor. From a source at 8.5, 70, 8.5 the tp lands at 9, 71, 9; from the block corner 8, 70,
	 * 9 it lands at 8.5, 71, 9.5.
	 */
	static final List<String> NETHER_COMMANDS = List.of("/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5", "/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air",
			"/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack");
	final Host host = new Host();
	/**
	 * This is the live list, so later asserts also see commands added after the field is read.
	 */
	final List<Commands.Recorded> commands = host.server.m_129892_().recorded;

	@Test
	void loadingRegistersTheBlocksAndItemsAndPutsTheBaseCakesInTheTab() {
		// There are 21 paths: for each dimension, the base cake and then _1 to _5 and _7. They are
		// compared as a list, so order matters as well as content.
		List<String> blocks = Stream.of("end", "nether", "overworld").flatMap(cake -> Stream.of("", "_1", "_2", "_3", "_4", "_5", "_7").map(stage -> cake + "_cake" + stage)).toList();
		assertEquals(blocks, paths(ForgeRegistries.BLOCKS.getKeys()));
		// The 21 block items plus the three "cakes" items, 24 in all.
		List<String> items = Stream.concat(blocks.stream(), Stream.of("end_cakes", "nether_cakes", "overworld_cakes")).toList();
		assertEquals(items, paths(ForgeRegistries.ITEMS.getKeys()));
		// Only the three base cakes and the three cakes items are in the tab; no later stage is.
		assertEquals(Set.of("end_cake", "nether_cake", "overworld_cake", "end_cakes", "nether_cakes", "overworld_cakes"), items.stream()
				.filter(path -> ForgeRegistries.ITEMS.getValue(new ResourceLocation("dimensional_cake_rebuilt", path)).getItemCategory() == CreativeModeTab.f_40755_).collect(Collectors.toSet()));
	}

	@Test
	void clientSetupGivesEachBlockTheCutoutLayer() {
		// Uses each block's default state, so a block whose layer test was never set fails here.
		for (ResourceLocation id : ForgeRegistries.BLOCKS.getKeys())
			assertTrue(ItemBlockRenderTypes.canRenderInLayer(ForgeRegistries.BLOCKS.getValue(id).m_49966_(), RenderType.m_110463_()), id.toString());
	}

	@Test
	void theFarmerAloneSellsTheCakes() {
		// Levels 1 to 3 get no listings. Level 4 offers each cakes item for 8 of the price item,
		// with no second price, 10 uses and 5 xp. Level 5 offers two trades for the end cake.
		Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = Host.trades(VillagerProfession.f_35590_).getTrades();
		for (int level = 1; level <= 3; level++)
			assertTrue(trades.get(level).isEmpty());
		assertEquals(List.of(offer(8, null, 0, DimensionalCakeRebuiltModItems.END_CAKES.get(), 10, 5), offer(8, null, 0, DimensionalCakeRebuiltModItems.NETHER_CAKES.get(), 10, 5),
				offer(8, null, 0, DimensionalCakeRebuiltModItems.OVERWORLD_CAKES.get(), 10, 5)), offers(trades.get(4)));
		assertEquals(List.of(offer(64, Items.f_42502_, 1, DimensionalCakeRebuiltModItems.END_CAKE.get(), 1, 100), offer(32, Items.f_42584_, 8, DimensionalCakeRebuiltModItems.END_CAKE.get(), 10, 5)),
				offers(trades.get(5)));
		// A newly built profession gets no listing at any level.
		Host.trades(new VillagerProfession("librarian")).getTrades().values().forEach(listings -> assertTrue(listings.isEmpty()));
	}

	@Test
	void overworldCakesEatenInTheNetherFeedAndSendTheEaterToTheOverworld() {
		ServerPlayer player = hungry(host.nether, 0);
		MobEffectInstance effect = new MobEffectInstance(MobEffects.f_19620_, 100, 0, false, true);
		player.m_7292_(effect);
		// The returned stack has 0 left, so the one item was used up. Food goes from 0 to 4.
		assertEquals(0, Host.eat(player, DimensionalCakeRebuiltModItems.OVERWORLD_CAKES.get()).m_41613_());
		assertEquals(4, player.m_36324_().m_38702_());
		assertAtSpawn(player, host.overworld);
		// The packets are compared in the order they were sent.
		assertEquals(List.of(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0), new ClientboundPlayerAbilitiesPacket(player.m_150110_()),
				new ClientboundUpdateMobEffectPacket(player.m_142049_(), effect), new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false)), player.f_8906_.sent);
	}

	@Test
	void endCakesEatenInTheOverworldSendTheEaterToTheEnd() {
		ServerPlayer player = hungry(host.overworld, 0);
		Host.eat(player, DimensionalCakeRebuiltModItems.END_CAKES.get());
		assertEquals(4, player.m_36324_().m_38702_());
		assertEquals(List.of(host.end, 35.79, 63.0, -6.27), where(player));
		// One command is recorded, from the overworld, at the eater's own position 8.5, 70, 8.5.
		assertEquals(List.of(new Commands.Recorded(Level.f_46428_, new Vec3(8.5, 70, 8.5), END_TP)), commands);
		// Eaten in the End, the tp still runs and the eater goes on to the overworld.
		ServerPlayer inTheEnd = hungry(host.end, 0);
		Host.eat(inTheEnd, DimensionalCakeRebuiltModItems.END_CAKES.get());
		assertAtSpawn(inTheEnd, host.overworld);
		// The second command's source is the End, yet the eater still ends at the overworld spawn,
		// so the move to the overworld comes after the tp.
		assertEquals(new Commands.Recorded(Level.f_46430_, new Vec3(8.5, 70, 8.5), END_TP), commands.get(1));
	}

	@Test
	void netherCakesEatenInTheOverworldSendTheEaterToTheNetherAndBuildAPad() {
		ServerPlayer player = hungry(host.overworld, 0);
		// Stands in the Nether at 8.5, 70, 8.5. The tp targets @s, so only the eater is moved and
		// the bystander stays put.
		ServerPlayer bystander = host.player(host.nether, 0);
		Host.eat(player, DimensionalCakeRebuiltModItems.NETHER_CAKES.get());
		assertEquals(4, player.m_36324_().m_38702_());
		assertEquals(List.of(host.nether, 9.0, 71.0, 9.0), where(player));
		assertEquals(List.of(host.nether, 8.5, 70.0, 8.5), where(bystander));
		assertEquals(NETHER_COMMANDS, commands.stream().map(Commands.Recorded::command).toList());
		commands.forEach(command -> assertEquals(new Vec3(8.5, 70, 8.5), command.position()));
		// Eaten in the Nether, the pad is still built and the eater is sent back to the overworld.
		Host.eat(bystander, DimensionalCakeRebuiltModItems.NETHER_CAKES.get());
		assertAtSpawn(bystander, host.overworld);
		// Indexes 0 to 2 are the first eat's commands, so the second eat's three start at index 3.
		assertEquals(NETHER_COMMANDS, commands.subList(3, commands.size()).stream().map(Commands.Recorded::command).toList());
	}

	@Test
	void anEndCakeEatenInTheOverworldSendsTheEaterToTheEndAtEachBite() {
		// Stage 3 sends the eater to the End's spawn without a tp, so the command count lags by
		// one after it. Bites 1 and 2 give 1 and 2 commands; bite 5 gives 4.
		eatDown(END, host.overworld, 0, (bite, player) -> {
			// The third stage moves the eater itself, to the End's spawn, and runs no tp.
			assertEquals(bite == 3 ? List.of(host.end, 8.0, 71.0, 8.0) : List.of(host.end, 35.79, 63.0, -6.27), where(player));
			assertEquals(bite < 3 ? bite : bite - 1, commands.size());
		});
		// Block right-clicks use the block corner 8, 70, 9 as the source position, not the
		// player's position.
		commands.forEach(command -> assertEquals(new Commands.Recorded(Level.f_46428_, new Vec3(8, 70, 9), END_TP), command));
	}

	@Test
	void aNetherCakeEatenInTheOverworldSendsTheEaterToAPadInTheNetherAtEachBite() {
		eatDown(NETHER, host.overworld, 0, (bite, player) -> {
			assertEquals(List.of(host.nether, 8.5, 71.0, 9.5), where(player));
			// Each bite adds three commands. The last three start at 3*bite-3, so bite 2 checks
			// indexes 3 to 5, and the size must be exactly 3*bite.
			assertEquals(NETHER_COMMANDS, commands.subList(3 * bite - 3, commands.size()).stream().map(Commands.Recorded::command).toList());
		});
	}

	@Test
	void anOverworldCakeIsEatenDownAndSendsTheEaterToTheOverworldAtEachBite() {
		eatDown(OVERWORLD, host.nether, 0, (bite, player) -> assertAtSpawn(player, host.overworld));
		// Eaten in the overworld, the eater stays in the overworld. Only the level is checked
		// here, not the position.
		eatDown(OVERWORLD, host.overworld, 0, (bite, player) -> assertSame(host.overworld, player.f_19853_));
		assertTrue(commands.isEmpty());
	}

	@Test
	void endCake2GivesTheEndLevitationAndAMessageOnlyToAPlayerWhoIsNotFull() {
		for (float yaw : new float[] {0, 90, 180, 270}) {
			ServerPlayer player = host.player(host.overworld, yaw);
			// Food 12 counts as not full; 12 plus the bite's 5 gives 17.
			player.m_36324_().m_38705_(12);
			Direction facing = Host.place(player, END_CAKE_2.get(), SPOT).m_61143_(HorizontalDirectionalBlock.f_54117_);
			Host.click(player, host.overworld, SPOT);
			assertEquals(17, player.m_36324_().m_38702_());
			assertAtSpawn(player, host.end);
			// This must be the only active effect: 2400 ticks at amplifier 4, with no particles.
			assertEquals(List.of(new MobEffectInstance(MobEffects.f_19620_, 2400, 4, false, false)), List.copyOf(player.m_21220_()));
			assertEquals(List.of(new TextComponent("Look for coordinates 0 70 0")), player.messages);
			assertStage(host.overworld, END_CAKE_3.get(), facing);
		}
		// This player is not made hungry. Their food is 20, as asserted below, and that counts as
		// full.
		ServerPlayer full = host.player(host.overworld, 0);
		BlockState placed = Host.place(full, END_CAKE_2.get(), SPOT);
		Host.click(full, host.overworld, SPOT);
		assertEquals(20, full.m_36324_().m_38702_());
		assertSame(host.overworld, full.f_19853_);
		assertTrue(full.m_21220_().isEmpty() && full.messages.isEmpty() && full.f_8906_.sent.isEmpty());
		// Checks the same state instance, so the block was not set again at all.
		assertSame(placed, host.overworld.m_8055_(SPOT));
	}

	@Test
	void eachFacingKeepsItsBranchDownToAir() {
		// Yaw 0, the north-facing cake, is eaten down in the tests above.
		for (float yaw : new float[] {90, 180, 270}) {
			// The empty consumers leave only eatDown's own checks for these facings.
			eatDown(END, host.overworld, yaw, (bite, player) -> {
			});
			eatDown(NETHER, host.overworld, yaw, (bite, player) -> {
			});
			eatDown(OVERWORLD, host.nether, yaw, (bite, player) -> {
			});
		}
	}

	@Test
	void aNullEntityChangesNothing() throws Exception {
		for (RegistryObject<Block> stage : Stream.of(END, NETHER, OVERWORLD).flatMap(List::stream).toList()) {
			host.overworld.m_7731_(SPOT, stage.get().m_49966_(), 3);
			// A block class named XBlock maps to the procedure XOnBlockRightClickedProcedure.
			Class<?> procedure = Class.forName("net.mcreator.dimensionalcakerebuilt.procedures." + stage.get().getClass().getSimpleName().replace("Block", "OnBlockRightClickedProcedure"));
			// END_CAKE_2's procedure takes a dependency map rather than typed arguments.
			if (stage == END_CAKE_2) {
				Map<String, Object> dependencies = new HashMap<>(Map.of("x", 8, "y", 70, "z", 9, "world", host.overworld));
				// Map.of rejects null values, so the null entity is put into the copy afterwards.
				dependencies.put("entity", null);
				procedure.getMethod("executeProcedure", Map.class).invoke(null, dependencies);
			} else
				procedure.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class).invoke(null, host.overworld, 8, 70, 9, null);
			// The stage is left unchanged: same default state, no bite taken.
			assertSame(stage.get().m_49966_(), host.overworld.m_8055_(SPOT));
		}
		for (String cakes : List.of("End", "Nether"))
			Class.forName("net.mcreator.dimensionalcakerebuilt.procedures." + cakes + "CakesPlayerFinishesUsingItemProcedure")
					.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class).invoke(null, host.overworld, 8, 70, 9, null);
		// Neither cakes procedure records a command without an entity.
		assertTrue(commands.isEmpty());
	}

	@Test
	void eachCakeTakesItsDimensionBranch() {
		Block air = Blocks.f_50016_;
		// Each call gives: the level the cake is eaten in, the stage placed, the block expected
		// next, and where the eater should be. For example, END_CAKE_1 eaten in the End becomes
		// END_CAKE_2 and sends the eater to the overworld spawn, while eaten in the Nether it
		// leaves them at 8.5, 70, 8.5.
		biteOnce(host.end, END_CAKE_1, END_CAKE_2.get(), host.overworld);
		biteOnce(host.nether, END_CAKE_1, END_CAKE_2.get(), host.nether);
		biteOnce(host.end, END_CAKE_7, air, host.overworld);
		biteOnce(host.nether, END_CAKE_7, air, host.nether);
		biteOnce(host.nether, NETHER_CAKE_1, NETHER_CAKE_2.get(), host.overworld);
		biteOnce(host.end, NETHER_CAKE_1, NETHER_CAKE_2.get(), host.end);
		biteOnce(host.nether, NETHER_CAKE_7, air, host.overworld);
		biteOnce(host.end, NETHER_CAKE_7, air, host.end);
		biteOnce(host.overworld, OVERWORLD_CAKE, OVERWORLD_CAKE_1.get(), host.overworld);
		biteOnce(host.end, OVERWORLD_CAKE_1, OVERWORLD_CAKE_2.get(), host.overworld);
		biteOnce(host.end, OVERWORLD_CAKE_7, air, host.overworld);
		// None of these branches runs a command.
		assertTrue(commands.isEmpty());
	}

	/**
	 * Places the first stage facing the player and right-clicks it down to air, putting the player back before each bite. A
	 * bystander on the cake's spot, nearer to it than the eater, is never moved.
	 */
	private void eatDown(List<RegistryObject<Block>> stages, ServerLevel level, float yaw, BiConsumer<Integer, ServerPlayer> afterBite) {
		ServerPlayer player = hungry(level, yaw);
		ServerPlayer bystander = host.player(level, 0);
		// Moves the bystander to SPOT's corner, 8, 70, 9. That is distance 0 from the command
		// source used by block clicks.
		bystander.m_8999_(level, SPOT.m_123341_(), SPOT.m_123342_(), SPOT.m_123343_(), 0, 0);
		Direction facing = Host.place(player, stages.get(0).get(), SPOT).m_61143_(HorizontalDirectionalBlock.f_54117_);
		// yaw/90 indexes the expected facing: 0 is north, 90 east, 180 south and 270 west.
		assertEquals(List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST).get((int) yaw / 90), facing);
		for (int bite = 1; bite <= stages.size(); bite++) {
			// Puts the player back before each bite, because the previous bite may have moved them
			// to another level or position.
			player.m_8999_(level, 8.5, 70, 8.5, yaw, 0);
			assertEquals(InteractionResult.SUCCESS, Host.click(player, level, SPOT));
			// Food rises by 5 per bite, capped at 20: bite 3 gives 15, while bites 4 to 7 all give
			// 20.
			assertEquals(Math.min(5 * bite, 20), player.m_36324_().m_38702_());
			if (bite < stages.size())
				assertStage(level, stages.get(bite).get(), facing);
			else
				assertSame(Blocks.f_50016_.m_49966_(), level.m_8055_(SPOT));
			afterBite.accept(bite, player);
			// After every bite the bystander is still in the same level at 8, 70, 9.
			assertEquals(List.of(level, 8.0, 70.0, 9.0), where(bystander));
		}
	}

	private void biteOnce(ServerLevel level, RegistryObject<Block> stage, Block after, ServerLevel playerAfter) {
		ServerPlayer player = hungry(level, 0);
		Host.place(player, stage.get(), SPOT);
		Host.click(player, level, SPOT);
		assertEquals(5, player.m_36324_().m_38702_());
		// The message names the stage and the level, so a failing pair is easy to spot.
		assertSame(after, level.m_8055_(SPOT).m_60734_(), stage.getId() + " in " + level.m_46472_());
		// Levels are compared by identity. Staying put means the eater is still at Host's standing
		// spot.
		if (playerAfter == level)
			assertEquals(List.of(level, 8.5, 70.0, 8.5), where(player));
		else
			assertAtSpawn(player, playerAfter);
	}

	private ServerPlayer hungry(ServerLevel level, float yaw) {
		ServerPlayer player = host.player(level, yaw);
		// From food 0, each bite's gain shows directly as the food level.
		player.m_36324_().m_38705_(0);
		return player;
	}

	private static void assertStage(ServerLevel level, Block block, Direction facing) {
		BlockState state = level.m_8055_(SPOT);
		assertSame(block, state.m_60734_());
		assertEquals(facing, state.m_61143_(HorizontalDirectionalBlock.f_54117_));
	}

	private static void assertAtSpawn(ServerPlayer player, ServerLevel level) {
		// The expected spot is the block corner one above the spawn block: 8, 71, 8 for Host.SPAWN
		// 8, 70, 8.
		assertEquals(List.of(level, 8.0, 71.0, 8.0), where(player));
	}

	private static List<Object> where(ServerPlayer player) {
		// Puts the level and the three coordinates in one list, so one assertEquals checks all
		// four.
		return List.of(player.f_19853_, player.m_20185_(), player.m_20186_(), player.m_20189_());
	}

	private static List<String> paths(Set<ResourceLocation> ids) {
		// Strips the mod's namespace, so paths can be compared with plain names.
		return ids.stream().map(id -> id.toString().replace("dimensional_cake_rebuilt:", "")).toList();
	}

	private static List<Object> offer(int emeralds, Item second, int secondCount, Item forSale, int uses, int xp) {
		// Uses the same layout as offers(). The item for sale always has count 1 and the price
		// multiplier is 0.05.
		return Arrays.asList(Items.f_42616_, emeralds, second, secondCount, forSale, 1, uses, xp, 0.05f);
	}

	private static List<List<Object>> offers(List<VillagerTrades.ItemListing> listings) {
		// Casts each listing to BasicItemListing, so any other listing type throws. A missing
		// second price becomes null and 0 to match offer().
		return listings.stream().map(listing -> (BasicItemListing) listing).map(l -> Arrays.asList(l.price().m_41720_(), l.price().m_41613_(), l.price2() == null ? null : l.price2().m_41720_(),
				l.price2() == null ? 0 : l.price2().m_41613_(), l.forSale().m_41720_(), l.forSale().m_41613_(), l.maxTrades(), l.xp(), l.priceMult())).toList();
	}
}
