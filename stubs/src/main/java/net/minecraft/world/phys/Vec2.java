// Stand-in for Minecraft 1.18.2, not the game: a rotation.
package net.minecraft.world.phys;

public record Vec2(float x, float y) {
	public static final Vec2 f_82462_ = new Vec2(0, 0);
}
