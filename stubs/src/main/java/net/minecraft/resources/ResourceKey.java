// Stand-in for Minecraft 1.18.2, not the game: a typed key, compared by identity where the game does.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
	@Override
	public String toString() {
		return location.toString();
	}
}
