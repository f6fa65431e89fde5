// Stand-in for Minecraft 1.18.2, not the game: a placement by a player, who faces the way of their yaw.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

public class BlockPlaceContext {
	private static final Direction[] BY_YAW = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
	private final Player player;

	public BlockPlaceContext(Player player) {
		this.player = player;
	}

	public Direction m_8125_() {
		return BY_YAW[(int) Math.floor(player.m_146908_() / 90.0 + 0.5) & 3];
	}
}
