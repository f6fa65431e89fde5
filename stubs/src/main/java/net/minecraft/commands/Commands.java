// Stand-in for Minecraft 1.18.2, not the game: commands are recorded with their source's level and
// position, and not executed.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Commands {
	public final List<Recorded> recorded = new ArrayList<>();

	public int m_82117_(CommandSourceStack source, String command) {
		recorded.add(new Recorded(source.level.m_46472_(), source.position, command));
		return 1;
	}

	public record Recorded(ResourceKey<Level> level, Vec3 position, String command) {
	}
}
