// Stand-in for Minecraft 1.18.2, not the game: commands are recorded with their source's level and
// position; "tp" of @s or @p runs, in the level that "execute in" names, and the rest only records.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Commands {
	public final List<Recorded> recorded = new ArrayList<>();

	public int m_82117_(CommandSourceStack source, String command) {
		recorded.add(new Recorded(source.level.m_46472_(), source.position, command));
		List<String> words = List.of(command.replaceFirst("^/", "").split(" "));
		ServerLevel level = source.level;
		if (words.get(0).equals("execute") && words.get(1).equals("in")) {
			String[] id = words.get(2).split(":");
			level = level.m_142572_().m_129880_(new ResourceKey<>(new ResourceLocation(id[0], id[1])));
			words = words.subList(4, words.size());
		}
		if (!words.get(0).equals("tp"))
			return 1;
		Vec3 at = source.position;
		// @p is the player nearest the source's position, among all the server's players.
		ServerPlayer target = words.get(1).equals("@s") ? (source.entity instanceof ServerPlayer self ? self : null)
				: level.m_142572_().players.stream().min(Comparator.comparingDouble(
						player -> Math.pow(player.m_20185_() - at.x(), 2) + Math.pow(player.m_20186_() - at.y(), 2) + Math.pow(player.m_20189_() - at.z(), 2))).orElse(null);
		if (target == null)
			return 0;
		target.m_8999_(level, coordinate(words.get(2), at.x()), coordinate(words.get(3), at.y()), coordinate(words.get(4), at.z()), target.m_146908_(), target.m_146909_());
		return 1;
	}

	/** "~" with an optional offset is relative to the source's coordinate; a number is absolute. */
	private static double coordinate(String word, double source) {
		return word.startsWith("~") ? source + (word.length() > 1 ? Double.parseDouble(word.substring(1)) : 0) : Double.parseDouble(word);
	}

	public record Recorded(ResourceKey<Level> level, Vec3 position, String command) {
	}
}
