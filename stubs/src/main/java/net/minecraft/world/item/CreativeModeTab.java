// Stand-in for Minecraft 1.18.2, not the game: the creative tab the mod names.
package net.minecraft.world.item;

public class CreativeModeTab {
	public static final CreativeModeTab f_40755_ = new CreativeModeTab();
}
