/*
 * Defines a stackable food item built with food values 4 and 0.3f. Once the superclass has
 * finished the item's use, the world and entity go to
 * OverworldCakesPlayerFinishesUsingItemProcedure, and the stack the superclass produced is
 * returned.
 */
package net.mcreator.dimensionalcakerebuilt.item;

import net.mcreator.dimensionalcakerebuilt.procedures.OverworldCakesPlayerFinishesUsingItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class OverworldCakesItem extends Item {
	public OverworldCakesItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40755_).m_41487_(64).m_41497_(Rarity.COMMON)
				.m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3f).m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Gives 32 for every stack, whatever its contents.
		return 32;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The superclass runs first, so its resulting stack is what gets returned even after the
		// procedure acts on the entity.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		OverworldCakesPlayerFinishesUsingItemProcedure.execute(world, entity);
		return retval;
	}
}
