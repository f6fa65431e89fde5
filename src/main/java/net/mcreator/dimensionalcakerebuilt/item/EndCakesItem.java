/*
 * Defines an edible item whose stack, rarity and food settings are all fixed in the constructor.
 * Its finish-use override lets the superclass handle the use first, then calls
 * EndCakesPlayerFinishesUsingItemProcedure.
 */
package net.mcreator.dimensionalcakerebuilt.item;

import net.mcreator.dimensionalcakerebuilt.procedures.EndCakesPlayerFinishesUsingItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Edible like the overworld cakes item; finishing it runs its procedure at the eater's position.
 */
public class EndCakesItem extends Item {
	/**
	 * The food builder gets 4 and 0.3f, the same numbers NetherCakesItem uses.
	 */
	public EndCakesItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40755_).m_41487_(64).m_41497_(Rarity.COMMON)
				.m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3f).m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Fixed at 32 for every stack; the argument is not read.
		return 32;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The superclass runs first and its stack is the one returned, so the procedure runs after
		// it and cannot change what is handed back.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		EndCakesPlayerFinishesUsingItemProcedure.execute(world, x, y, z, entity);
		return retval;
	}
}
