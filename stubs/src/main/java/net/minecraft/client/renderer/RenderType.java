// Stand-in for Minecraft 1.18.2, not the game: a render layer, recorded only.
package net.minecraft.client.renderer;

public class RenderType {
	private static final RenderType CUTOUT = new RenderType();

	public static RenderType m_110463_() {
		return CUTOUT;
	}
}
