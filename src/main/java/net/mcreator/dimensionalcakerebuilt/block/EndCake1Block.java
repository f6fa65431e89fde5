/*
 * A horizontal-facing block whose right-click passes the world, the clicked coordinates and the
 * player to EndCake1OnBlockRightClickedProcedure. FACING is declared through the state builder and
 * defaults to NORTH in the constructor. The placement override sets FACING again from the context.
 * A static helper ties the registered END_CAKE_1 entry to one render type.
 */
package net.mcreator.dimensionalcakerebuilt.block;

import net.mcreator.dimensionalcakerebuilt.init.DimensionalCakeRebuiltModBlocks;
import net.mcreator.dimensionalcakerebuilt.procedures.EndCake1OnBlockRightClickedProcedure;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

public class EndCake1Block extends Block {
	/**
	 * FACING is the static property from HorizontalDirectionalBlock, so this block's states use
	 * the same property object as other blocks that read it.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public EndCake1Block() {
		// The properties come from m_60926_ applied to Blocks.f_50145_. The state registered next
		// sets FACING to NORTH, and that value holds until placement chooses another.
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_));
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// FACING must be added here, because the constructor and the placement override both set
		// it on a state of this block.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The placed state starts from m_49966_ and takes FACING from m_122424_ of the direction
		// that m_8125_ returns for this context.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The parent's result is discarded. The method answers SUCCESS after the procedure runs,
		// whatever the hand, the hit or the procedure did.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Only the integer block coordinates reach the procedure; the hand and the hit result are
		// not passed on.
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		EndCake1OnBlockRightClickedProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}

	public static void registerRenderLayer() {
		// This reads the block through END_CAKE_1.get(), so the block registry must be filled
		// first. The predicate accepts only the render type that RenderType.m_110463_ returns,
		// compared by reference.
		ItemBlockRenderTypes.setRenderLayer(DimensionalCakeRebuiltModBlocks.END_CAKE_1.get(), renderType -> renderType == RenderType.m_110463_());
	}
}
