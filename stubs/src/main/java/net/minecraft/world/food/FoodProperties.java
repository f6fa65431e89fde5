// Stand-in for Minecraft 1.18.2, not the game: the nutrition a food gives; saturation is not kept.
package net.minecraft.world.food;

public class FoodProperties {
	public final int nutrition;

	FoodProperties(int nutrition) {
		this.nutrition = nutrition;
	}

	public static class Builder {
		private int nutrition;

		public Builder m_38760_(int nutrition) {
			this.nutrition = nutrition;
			return this;
		}

		public Builder m_38758_(float saturationModifier) {
			return this;
		}

		public FoodProperties m_38767_() {
			return new FoodProperties(nutrition);
		}
	}
}
