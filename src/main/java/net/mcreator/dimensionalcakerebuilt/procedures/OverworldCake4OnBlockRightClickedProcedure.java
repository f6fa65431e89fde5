/*
 * Handles a right-click on a cake block by reading the clicked block's orientation, then running
 * one of four identical branches, one for each horizontal direction. Each branch raises the value
 * read through m_38702_ by 5, up to 20, for a Player. It moves a server-side ServerPlayer to the
 * level keyed by Level.f_46428_ if they are not already there. It then swaps the block for
 * OVERWORLD_CAKE_5, carrying over matching properties, and sets its facing or axis back to the
 * direction that chose the branch. Any other orientation, such as UP, changes nothing.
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
import net.minecraft.resources.ResourceKey;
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

public class OverworldCake4OnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any block change, so the block stays as it was.
		if (entity == null)
			return;
		// Reads the block at the clicked position, trying a "facing" property first, then "axis"
		// (mapped to that axis's positive direction), and falls back to NORTH. For example, axis Z
		// gives SOUTH, axis X gives EAST and axis Y gives UP. UP matches none of the four
		// branches, and a block with neither property takes the NORTH branch.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dir)
					return _dir;
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction.Axis _axis)
					return Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
			// Reads the current value, adds 5 and caps it at 20, so 17 becomes 20 and 10 becomes
			// 15. A non-Player entity skips this but still gets the block change below.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			if (entity instanceof ServerPlayer player) {
				// The move is done only when m_5776_ is false for the player's level; otherwise
				// only the stat change and block swap happen.
				if (!player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// m_129880_ can return null if the server has no level for this key, and the
					// move is then skipped without error.
					ServerLevel nextLevel = player.f_8924_.m_129880_(destinationType);
					// A player already in the destination level is not moved again. The block is
					// still advanced, so repeat clicks keep changing it.
					if (nextLevel != null && player.f_19853_.m_46472_() != destinationType) {
						player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// Places the player at the destination's m_8900_ position one block higher
						// in Y, passing the player's own m_146908_ and m_146909_ values through
						// unchanged.
						player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1), nextLevel.m_8900_().m_123343_(), player.m_146908_(),
								player.m_146909_());
						// After the level change, the client is sent the abilities and each active
						// effect again, so its view matches the server's copy of the player.
						player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(player.m_150110_()));
						for (MobEffectInstance _effectinstance : player.m_21220_())
							player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(player.m_142049_(), _effectinstance));
						player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			{
				// Builds the replacement state from OVERWORLD_CAKE_5's default state, then copies
				// each property of the old state whose name also exists on the new block. For
				// example, a "facing" value on the old block carries over if the new block also
				// has "facing". Names the new block lacks are dropped, and they keep the default.
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_5.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					// A value the new property does not accept throws inside m_61124_. The empty
					// catch keeps the default for that one property, and the loop goes on with the
					// rest.
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The old state was read before this write, so it must be captured first. After
				// this line the position holds the new block.
				world.m_7731_(_pos, _bs, 3);
			}
			{
				// Re-reads the position so this step works on the newly placed state rather than
				// the old one. It writes the branch's direction to "facing" if that property
				// allows it, or otherwise writes its axis to "axis". If neither applies, the
				// copied or default orientation stays.
				Direction _dir = Direction.NORTH;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ep && _ep.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ep, _dir.m_122434_()), 3);
				}
			}
		} else if (new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dir)
					return _dir;
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction.Axis _axis)
					return Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
			// Same steps as the NORTH branch. This one is reached by facing SOUTH or by an axis Z
			// block.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			if (entity instanceof ServerPlayer player) {
				if (!player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					ServerLevel nextLevel = player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null && player.f_19853_.m_46472_() != destinationType) {
						player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1), nextLevel.m_8900_().m_123343_(), player.m_146908_(),
								player.m_146909_());
						player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(player.m_150110_()));
						for (MobEffectInstance _effectinstance : player.m_21220_())
							player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(player.m_142049_(), _effectinstance));
						player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_5.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
			{
				// For an axis property, SOUTH becomes Z, so an axis Z block keeps axis Z after the
				// swap.
				Direction _dir = Direction.SOUTH;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ep && _ep.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ep, _dir.m_122434_()), 3);
				}
			}
		} else if (new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dir)
					return _dir;
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction.Axis _axis)
					return Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
			// Same steps as the NORTH branch. getDirection maps axes only to positive directions,
			// so this branch is reached only through a "facing" property holding WEST.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			if (entity instanceof ServerPlayer player) {
				if (!player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					ServerLevel nextLevel = player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null && player.f_19853_.m_46472_() != destinationType) {
						player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1), nextLevel.m_8900_().m_123343_(), player.m_146908_(),
								player.m_146909_());
						player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(player.m_150110_()));
						for (MobEffectInstance _effectinstance : player.m_21220_())
							player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(player.m_142049_(), _effectinstance));
						player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			{
				// Each branch builds its own copy of the replacement state from the block
				// currently at the position, so the four branches never share state.
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_5.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
			{
				// Writing WEST to an axis-only block would set axis X, the same as the EAST branch
				// does.
				Direction _dir = Direction.WEST;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ep && _ep.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ep, _dir.m_122434_()), 3);
				}
			}
		} else if (new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dir)
					return _dir;
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction.Axis _axis)
					return Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
			// Same steps as the NORTH branch. This one is reached by facing EAST or by an axis X
			// block.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			if (entity instanceof ServerPlayer player) {
				if (!player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					ServerLevel nextLevel = player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null && player.f_19853_.m_46472_() != destinationType) {
						player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1), nextLevel.m_8900_().m_123343_(), player.m_146908_(),
								player.m_146909_());
						player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(player.m_150110_()));
						for (MobEffectInstance _effectinstance : player.m_21220_())
							player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(player.m_142049_(), _effectinstance));
						player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			{
				// The replacement is always OVERWORLD_CAKE_5, whichever branch runs.
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_5.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
			{
				// EAST maps to axis X when the new block has only an "axis" property.
				Direction _dir = Direction.EAST;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ep && _ep.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ep, _dir.m_122434_()), 3);
				}
			}
		}
	}
}
