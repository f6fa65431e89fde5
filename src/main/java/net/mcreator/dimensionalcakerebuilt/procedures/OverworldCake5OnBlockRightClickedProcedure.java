/*
 * Handles a right-click by one entity on the block at (x, y, z). It reads the block's orientation,
 * and when that is NORTH, SOUTH, WEST or EAST it runs a matching branch. Each branch adds 5
 * (capped at 20) to a player value reached through m_36324_, moves a ServerPlayer into the level
 * keyed by Level.f_46428_ if it is elsewhere, and then swaps the block for OVERWORLD_CAKE_7 with
 * its shared properties copied and its facing set to the matched direction. The four branches
 * differ only in their direction constant. No state is kept between calls; everything goes through
 * the passed world and entity.
 */
package net.mcreator.dimensionalcakerebuilt.procedures;

import java.util.Map;

import net.mcreator.dimensionalcakerebuilt.init.DimensionalCakeRebuiltModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Holds only the static execute entry point, so it is called without an instance.
 */
public class OverworldCake5OnBlockRightClickedProcedure {
	/**
	 * Coordinates arrive as doubles and are turned into a BlockPos in each step, so each step
	 * looks at the same block the click targeted.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity stops everything, including the block swap; a non-player entity still gets
		// the block swap but none of the player-only steps.
		if (entity == null)
			return;
		// Each branch test builds its own anonymous helper and reads the block again; because
		// nothing changes the block before a test passes, every test sees the same state and at
		// most one branch runs.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				// Looks the property up by name, so any block with a "facing" property whose value
				// is a Direction answers here, whatever block it is.
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property != null && _bs.m_61143_(_property) instanceof Direction _dir)
					return _dir;
				// Only reached when there is no Direction-valued "facing" property; an "axis"
				// value is turned into a Direction with the POSITIVE sign, so a negative direction
				// never comes from this path.
				_property = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_property != null && _bs.m_61143_(_property) instanceof Direction.Axis _axis)
					return Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE);
				// A block with neither property reports NORTH, so such blocks always take the
				// NORTH branch.
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
			// Worked example: a current value of 17 gives min(17 + 5, 20) = 20, and 10 gives 15.
			// The inner instanceof repeats the outer check, so its 0 fallback is never reached
			// here.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			// The move runs only for a ServerPlayer whose level fails the m_5776_ check; other
			// players still get the +5 above.
			if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
				ServerLevel nextLevel = _player.f_8924_.m_129880_(Level.f_46428_);
				// Skips the move when the server returns no level for Level.f_46428_ or the player
				// is already in it, so clicking from inside that level only changes the block and
				// the value above.
				if (nextLevel != null && _player.f_19853_.m_46472_() != Level.f_46428_) {
					// This packet is sent before m_8999_, so the client receives it ahead of the
					// move itself.
					_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					// The target is the position from nextLevel.m_8900_(), raised by one on the y
					// axis, and the player keeps its current rotation values.
					_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
					// Abilities and every active effect are sent again after the move, so the
					// client gets them in the context of the new level.
					_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effect : _player.m_21220_())
						_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effect));
					// The level event uses the fixed position BlockPos.f_121853_ and data 0, not
					// the player's location.
					_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			// The block swap runs for any non-null entity, whether or not a move took place.
			BlockPos _bp = new BlockPos(x, y, z);
			// Starts from the replacement block's default state; each property is then filled in
			// from the old state where possible.
			BlockState _bs = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_7.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			// Copies by property name: each property of the old block whose name also exists on
			// the replacement is carried across, and any other property keeps its default value.
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// Writes the assembled state with flag 3.
			world.m_7731_(_bp, _bs, 3);
			// Forces orientation to the direction this branch matched, even if the copy above
			// failed to carry it over.
			Direction _targetDir = Direction.NORTH;
			BlockPos _pos = new BlockPos(x, y, z);
			// Reads back the state just written, so the orientation change builds on the copied
			// properties, not on a fresh default.
			BlockState _blockState = world.m_8055_(_pos);
			Property<?> _property = _blockState.m_60734_().m_49965_().m_61081_("facing");
			// Sets "facing" only if its allowed values include the target direction; otherwise it
			// falls back to "axis" below.
			if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_targetDir)) {
				world.m_7731_(_pos, _blockState.m_61124_(_dp, _targetDir), 3);
			} else {
				_property = _blockState.m_60734_().m_49965_().m_61081_("axis");
				// Uses the target's axis, not the direction itself, and only when the "axis"
				// property allows it; a block with neither property keeps the state written above.
				if (_property instanceof EnumProperty _ep && _ep.m_6908_().contains(_targetDir.m_122434_())) {
					world.m_7731_(_pos, _blockState.m_61124_(_ep, _targetDir.m_122434_()), 3);
				}
			}
		} else if (new Object() {
			// Same lookup as the NORTH test: "facing" first, then "axis" with the POSITIVE sign,
			// else NORTH.
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property != null && _bs.m_61143_(_property) instanceof Direction _dir)
					return _dir;
				_property = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_property != null && _bs.m_61143_(_property) instanceof Direction.Axis _axis)
					return Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
			// Same +5, up to 20, as the NORTH branch.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			// Same move and packet sequence as the NORTH branch, with the same guards on player
			// type and current level.
			if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
				ServerLevel nextLevel = _player.f_8924_.m_129880_(Level.f_46428_);
				if (nextLevel != null && _player.f_19853_.m_46472_() != Level.f_46428_) {
					_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
					_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effect : _player.m_21220_())
						_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effect));
					_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			BlockPos _bp = new BlockPos(x, y, z);
			// Same property-copying swap to OVERWORLD_CAKE_7 as the NORTH branch.
			BlockState _bs = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_7.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
			// SOUTH shares its axis with NORTH, so an axis-only block gets the same axis value as
			// in the NORTH branch.
			Direction _targetDir = Direction.SOUTH;
			BlockPos _pos = new BlockPos(x, y, z);
			BlockState _blockState = world.m_8055_(_pos);
			Property<?> _property = _blockState.m_60734_().m_49965_().m_61081_("facing");
			if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_targetDir)) {
				world.m_7731_(_pos, _blockState.m_61124_(_dp, _targetDir), 3);
			} else {
				_property = _blockState.m_60734_().m_49965_().m_61081_("axis");
				if (_property instanceof EnumProperty _ep && _ep.m_6908_().contains(_targetDir.m_122434_())) {
					world.m_7731_(_pos, _blockState.m_61124_(_ep, _targetDir.m_122434_()), 3);
				}
			}
		} else if (new Object() {
			// Same lookup; a block with neither property reports NORTH and never reaches this WEST
			// test.
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property != null && _bs.m_61143_(_property) instanceof Direction _dir)
					return _dir;
				_property = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_property != null && _bs.m_61143_(_property) instanceof Direction.Axis _axis)
					return Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
			// Same +5, up to 20, as the NORTH branch.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			// Same guarded move into the Level.f_46428_ level as the other branches.
			if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
				ServerLevel nextLevel = _player.f_8924_.m_129880_(Level.f_46428_);
				if (nextLevel != null && _player.f_19853_.m_46472_() != Level.f_46428_) {
					_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
					_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effect : _player.m_21220_())
						_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effect));
					_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			BlockPos _bp = new BlockPos(x, y, z);
			// Same swap: default OVERWORLD_CAKE_7 state plus each same-named property copied from
			// the old block.
			BlockState _bs = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_7.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
			// WEST is written to "facing" when allowed; otherwise its axis is written to "axis".
			Direction _targetDir = Direction.WEST;
			BlockPos _pos = new BlockPos(x, y, z);
			BlockState _blockState = world.m_8055_(_pos);
			Property<?> _property = _blockState.m_60734_().m_49965_().m_61081_("facing");
			if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_targetDir)) {
				world.m_7731_(_pos, _blockState.m_61124_(_dp, _targetDir), 3);
			} else {
				_property = _blockState.m_60734_().m_49965_().m_61081_("axis");
				if (_property instanceof EnumProperty _ep && _ep.m_6908_().contains(_targetDir.m_122434_())) {
					world.m_7731_(_pos, _blockState.m_61124_(_ep, _targetDir.m_122434_()), 3);
				}
			}
		} else if (new Object() {
			// This is the final test; a direction other than the four checked (for example one
			// from a non-horizontal facing) matches no branch, and the click then changes nothing.
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property != null && _bs.m_61143_(_property) instanceof Direction _dir)
					return _dir;
				_property = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_property != null && _bs.m_61143_(_property) instanceof Direction.Axis _axis)
					return Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
			// Same +5, up to 20, as the NORTH branch.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			// Same guarded move and client packets as the earlier branches.
			if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
				ServerLevel nextLevel = _player.f_8924_.m_129880_(Level.f_46428_);
				if (nextLevel != null && _player.f_19853_.m_46472_() != Level.f_46428_) {
					_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
					_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effect : _player.m_21220_())
						_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effect));
					_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			BlockPos _bp = new BlockPos(x, y, z);
			// Same property-copying swap to OVERWORLD_CAKE_7.
			BlockState _bs = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_7.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
			// EAST is written to "facing" when allowed; otherwise its axis is written to "axis".
			Direction _targetDir = Direction.EAST;
			BlockPos _pos = new BlockPos(x, y, z);
			BlockState _blockState = world.m_8055_(_pos);
			Property<?> _property = _blockState.m_60734_().m_49965_().m_61081_("facing");
			if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_targetDir)) {
				world.m_7731_(_pos, _blockState.m_61124_(_dp, _targetDir), 3);
			} else {
				_property = _blockState.m_60734_().m_49965_().m_61081_("axis");
				// EAST shares its axis with WEST, so an axis-only block ends with the same axis
				// value as in the WEST branch.
				if (_property instanceof EnumProperty _ep && _ep.m_6908_().contains(_targetDir.m_122434_())) {
					world.m_7731_(_pos, _blockState.m_61124_(_ep, _targetDir.m_122434_()), 3);
				}
			}
		}
	}
}
