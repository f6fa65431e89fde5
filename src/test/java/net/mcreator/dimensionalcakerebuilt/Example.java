/*
 * Runs the mod once through a Host and prints what it registered, how many blocks render in the
 * cutout layer, and the trades of two professions. It then has a player at food 12 right-click an
 * end cake and eat a nether cakes item. The eat follows the click on the same player, so the
 * printed commands, packets and final position add up both actions.
 */
package net.mcreator.dimensionalcakerebuilt;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

import net.mcreator.dimensionalcakerebuilt.init.DimensionalCakeRebuiltModBlocks;
import net.mcreator.dimensionalcakerebuilt.init.DimensionalCakeRebuiltModItems;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The host's part, once: loads the mod, fires its events, places and right-clicks an end cake and
 * has a player eat a nether cakes item, printing what the mod's own code did.
 */
public class Example {
	public static void main(String[] args) {
		Host host = new Host();
		System.out.println("blocks registered: " + ForgeRegistries.BLOCKS.getKeys());
		System.out.println("items registered:  " + ForgeRegistries.ITEMS.getKeys());
		System.out.println("blocks with the cutout render layer: "
				+ ForgeRegistries.BLOCKS.getKeys().stream().filter(id -> ItemBlockRenderTypes.canRenderInLayer(ForgeRegistries.BLOCKS.getValue(id).m_49966_(), RenderType.m_110463_())).count() + " of "
				+ ForgeRegistries.BLOCKS.getKeys().size());
		// The second profession is newly built, so it shows whether the trades are tied to one
		// profession.
		for (VillagerProfession profession : List.of(VillagerProfession.f_35590_, new VillagerProfession("librarian")))
			Host.trades(profession).getTrades().forEach((level, listings) -> {
				for (VillagerTrades.ItemListing listing : listings)
					System.out.println("trade of the " + profession.name() + " at level " + level + ": " + describe((BasicItemListing) listing));
			});

		ServerPlayer player = host.player(host.overworld, 0);
		player.m_36324_().m_38705_(12);
		// One block south of the spawn, at 8, 70, 9, in front of the player standing at 8.5, 70,
		// 8.5.
		BlockPos spot = new BlockPos(Host.SPAWN.m_123341_(), Host.SPAWN.m_123342_(), Host.SPAWN.m_123343_() + 1);
		System.out.println("player's food level: " + player.m_36324_().m_38702_());
		System.out.println("placed: " + describe(Host.place(player, DimensionalCakeRebuiltModBlocks.END_CAKE.get(), spot)) + " at " + spot);
		System.out.println("right-click: " + Host.click(player, host.overworld, spot));
		System.out.println("at the cake's spot now: " + describe(host.overworld.m_8055_(spot)));
		System.out.println("player's food level: " + player.m_36324_().m_38702_());
		Host.eat(player, DimensionalCakeRebuiltModItems.NETHER_CAKES.get());
		System.out.println("after eating nether cakes, food level: " + player.m_36324_().m_38702_());
		// Every command the server recorded, from both the click and the eat, in order.
		host.server.m_129892_().recorded.forEach(command -> System.out.println("command recorded: " + command));
		// The simple class names of the packets, in the order they were sent.
		System.out.println("packets sent: " + player.f_8906_.sent.stream().map(packet -> packet.getClass().getSimpleName()).toList());
		System.out.println("player's level afterwards: " + player.f_19853_.m_46472_() + " at " + player.m_20185_() + " " + player.m_20186_() + " " + player.m_20189_());
	}

	private static String describe(BlockState state) {
		// A block missing from the registry prints as "minecraft:air". The text after "facing"
		// lists the values of all the state's properties.
		return Objects.toString(ForgeRegistries.BLOCKS.getKey(state.m_60734_()), "minecraft:air") + " facing " + state.m_61148_().values();
	}

	private static String describe(BasicItemListing listing) {
		return describe(listing.price()) + (listing.price2() != null ? " + " + describe(listing.price2()) : "") + " -> " + describe(listing.forSale()) + ", uses " + listing.maxTrades() + ", xp "
				+ listing.xp() + ", price multiplier " + listing.priceMult();
	}

	private static String describe(ItemStack stack) {
		Item item = stack.m_41720_();
		// Objects.toString with a null default keeps name null for an unregistered item, which
		// starts the scan below.
		String name = Objects.toString(ForgeRegistries.ITEMS.getKey(item), null);
		for (Field field : Items.class.getFields())
			try {
				// Compares by identity with each public Items field. The first match wins because
				// name is then no longer null.
				if (name == null && field.get(null) == item)
					name = "Items." + field.getName();
			} catch (IllegalAccessException e) {
				// The unchecked wrapper lets main run without declaring reflection exceptions.
				throw new IllegalStateException(e);
			}
		return stack.m_41613_() + " " + name;
	}
}
