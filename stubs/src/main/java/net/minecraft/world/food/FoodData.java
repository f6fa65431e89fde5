// Stand-in for Minecraft 1.18.2, not the game: a player's food level, 20 when new.
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 20;

	public int m_38702_() {
		return foodLevel;
	}

	public void m_38705_(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	/** Eating adds the nutrition, up to 20. */
	public void eat(int nutrition) {
		foodLevel = Math.min(foodLevel + nutrition, 20);
	}
}
