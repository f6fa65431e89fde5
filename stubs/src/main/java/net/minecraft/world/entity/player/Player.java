// Stand-in for Minecraft 1.18.2, not the game: a player's food data, abilities and chat messages.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final FoodData foodData = new FoodData();
	private final Abilities abilities = new Abilities();
	public final List<TextComponent> messages = new ArrayList<>();

	protected Player(Level level) {
		super(level);
	}

	public FoodData m_36324_() {
		return foodData;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	/**
	 * Messages are only listed, with the action-bar flag ignored; the game's server player sends
	 * them.
	 */
	public void m_5661_(TextComponent message, boolean actionBar) {
		messages.add(message);
	}
}
