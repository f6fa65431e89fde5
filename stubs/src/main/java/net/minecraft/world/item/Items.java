// Stand-in for Minecraft 1.18.2, not the game: the game's items that the trades name.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42616_ = new Item(new Item.Properties());
	public static final Item f_42502_ = new Item(new Item.Properties());
	public static final Item f_42584_ = new Item(new Item.Properties());
}
