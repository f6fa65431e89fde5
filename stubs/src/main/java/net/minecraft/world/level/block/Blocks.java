// Stand-in for Minecraft 1.18.2, not the game: air and the game's cake.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block f_50016_ = new Block(new BlockBehaviour.Properties());
	public static final Block f_50145_ = new Block(new BlockBehaviour.Properties());
}
