// Stand-in for Minecraft 1.18.2, not the game: a villager's profession; the trades name one.
package net.minecraft.world.entity.npc;

public record VillagerProfession(String name) {
	public static final VillagerProfession f_35590_ = new VillagerProfession("farmer");
}
