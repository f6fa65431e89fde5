/*
 * Reacts to a right-click on the block at (x, y, z) by finding the block's direction from its
 * "facing" or "axis" property. When that direction is NORTH, SOUTH, WEST or EAST, it runs four
 * steps in order. It raises the player's value read through m_36324_, moves a ServerPlayer to the
 * level keyed by Level.f_46428_, replaces the block with OVERWORLD_CAKE_2's default state carrying
 * over same-named properties, and then applies the matched direction to the new block. The four
 * branches differ only in the direction constant they compare and apply. Nothing is kept between
 * calls; every step works only on the passed world, coordinates and entity.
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

/**
 * Stateless holder for execute; it declares no fields, so each call is independent of any earlier
 * one.
 */
public class OverworldCake1OnBlockRightClickedProcedure {
	/**
	 * x, y and z are turned into a fresh BlockPos at each use. Any non-null Entity is accepted;
	 * only the Player and ServerPlayer steps check its type.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With no entity nothing happens at all, not even the block replacement, since every later
		// step sits behind this return.
		if (entity == null)
			return;
		// The direction comes from an anonymous helper that reads the block state fresh. The
		// helper is rebuilt for each branch, so a block facing EAST has its state read four times
		// before its branch runs.
		if ((new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				// "facing" is checked first, so a block with both properties is judged by facing.
				// A facing value that is not a Direction falls through to the axis check.
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property != null && _bs.m_61143_(_property) instanceof Direction _dir) {
					return _dir;
				}
				_property = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_property != null && _bs.m_61143_(_property) instanceof Direction.Axis _dir) {
					// An axis becomes the positive direction along it: the X axis yields EAST, Z
					// yields SOUTH and Y yields UP.
					return Direction.m_122387_(_dir, Direction.AxisDirection.POSITIVE);
				}
				// A block with neither property defaults to NORTH, so it takes the NORTH branch
				// below.
				return Direction.NORTH;
			}
		}.getDirection((new BlockPos(x, y, z)))) == Direction.NORTH) {
			{
				if (entity instanceof Player _player) {
					// Adds 5 to the value read with m_38702_ and writes it back with m_38705_.
					// The sum is capped at 20. This runs before the dimension check, so it
					// also happens on the client side and when the player is already at the
					// destination.
					_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
				}
			}
			// The move applies only to a ServerPlayer whose level f_19853_ returns false from
			// m_5776_; a plain Player gets only the value change.
			if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.f_19853_.m_5776_()) {
				ResourceKey<Level> destinationType = Level.f_46428_;
				ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
				// A missing target level (m_129880_ returning null) and a player already in that
				// level both skip the move, but the block below is still replaced.
				if (nextLevel != null && _serverPlayer.f_19853_.m_46472_() != destinationType) {
					// This game event packet goes out before m_8999_, so the client receives it
					// ahead of the move.
					_serverPlayer.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					// The player lands one block above the y of the target level's m_8900_
					// position, at its x and z, and keeps its own m_146908_ and m_146909_ values.
					_serverPlayer.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
							nextLevel.m_8900_().m_123343_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
					// After the move, the abilities and then each effect from m_21220_ are sent
					// again on the connection f_8906_, one ClientboundUpdateMobEffectPacket per
					// effect, tagged with m_142049_.
					_serverPlayer.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
					for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
						_serverPlayer.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_142049_(), _effectinstance));
					// The last packet is a level event at BlockPos.f_121853_, sent only when the
					// move itself happened.
					_serverPlayer.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			// world is still the level passed in, not the one the player was moved to, so the
			// replacement happens at the clicked position even after a move.
			BlockPos targetPos = new BlockPos(x, y, z);
			// Starts from the new block's default state, then overwrites it with the old state's
			// values wherever a property of the same name exists.
			BlockState targetState = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_2.get().m_49966_();
			BlockState originalState = world.m_8055_(targetPos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : originalState.m_61148_().entrySet()) {
				// The match is by the string that m_61708_ returns, so a same-named property of
				// another type is tried too. The raw Property type lets any value be passed in.
				Property duplicateProperty = targetState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (duplicateProperty != null && targetState.m_61143_(duplicateProperty) != null) {
					// If m_61124_ throws for a value, such as one the new property does not allow,
					// the exception is dropped and that property keeps its default.
					try {
						targetState = (BlockState) targetState.m_61124_(duplicateProperty, entry.getValue());
					} catch (Exception e) {
					}
				}
			}
			// The merged state is written first; the block below reads it back from world, so it
			// acts on the new block, not the old one.
			world.m_7731_(targetPos, targetState, 3);
			{
				// The matched direction is applied explicitly. This matters when the old block had
				// no "facing" (the NORTH default case) or only an "axis", since then no "facing"
				// value was copied.
				Direction _dir = Direction.NORTH;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				// facing is set only if its allowed values from m_6908_ include the direction.
				// Otherwise an "axis" property takes the direction's axis, and with neither
				// property nothing changes.
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
						world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			}
		} else {
			// Same lookup as above, read again; reached only when the direction is not NORTH.
			if ((new Object() {
				public Direction getDirection(BlockPos pos) {
					BlockState _bs = world.m_8055_(pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property != null && _bs.m_61143_(_property) instanceof Direction _dir) {
						return _dir;
					}
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property != null && _bs.m_61143_(_property) instanceof Direction.Axis _dir) {
						return Direction.m_122387_(_dir, Direction.AxisDirection.POSITIVE);
					}
					return Direction.NORTH;
				}
			}.getDirection((new BlockPos(x, y, z)))) == Direction.SOUTH) {
				{
					if (entity instanceof Player _player) {
						// Same capped step as the NORTH branch: a read of 17 becomes min(22, 20) =
						// 20, and a read of 10 becomes 15.
						_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
					}
				}
				// From here the SOUTH branch repeats the NORTH steps unchanged, with SOUTH applied
				// at the end.
				if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
					if (nextLevel != null && _serverPlayer.f_19853_.m_46472_() != destinationType) {
						_serverPlayer.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_serverPlayer.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
								nextLevel.m_8900_().m_123343_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
						_serverPlayer.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
						for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
							_serverPlayer.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_142049_(), _effectinstance));
						_serverPlayer.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				BlockPos targetPos = new BlockPos(x, y, z);
				BlockState targetState = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_2.get().m_49966_();
				BlockState originalState = world.m_8055_(targetPos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : originalState.m_61148_().entrySet()) {
					Property duplicateProperty = targetState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (duplicateProperty != null && targetState.m_61143_(duplicateProperty) != null) {
						try {
							targetState = (BlockState) targetState.m_61124_(duplicateProperty, entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(targetPos, targetState, 3);
				{
					// Example: a block whose "axis" holds Z was resolved to SOUTH above. The new
					// block gets facing SOUTH if it has that property, or axis Z otherwise.
					Direction _dir = Direction.SOUTH;
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					} else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
							world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
						}
					}
				}
			} else {
				// WEST is reachable only through a "facing" value, since an axis never resolves to
				// WEST.
				if ((new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (_property != null && _bs.m_61143_(_property) instanceof Direction _dir) {
							return _dir;
						}
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property != null && _bs.m_61143_(_property) instanceof Direction.Axis _dir) {
							return Direction.m_122387_(_dir, Direction.AxisDirection.POSITIVE);
						}
						return Direction.NORTH;
					}
				}.getDirection((new BlockPos(x, y, z)))) == Direction.WEST) {
					{
						if (entity instanceof Player _player) {
							_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
						}
					}
					if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46428_;
						ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
						if (nextLevel != null && _serverPlayer.f_19853_.m_46472_() != destinationType) {
							_serverPlayer.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_serverPlayer.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
									nextLevel.m_8900_().m_123343_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
							_serverPlayer.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
							for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
								_serverPlayer.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_142049_(), _effectinstance));
							_serverPlayer.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					BlockPos targetPos = new BlockPos(x, y, z);
					BlockState targetState = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_2.get().m_49966_();
					BlockState originalState = world.m_8055_(targetPos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : originalState.m_61148_().entrySet()) {
						Property duplicateProperty = targetState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (duplicateProperty != null && targetState.m_61143_(duplicateProperty) != null) {
							try {
								targetState = (BlockState) targetState.m_61124_(duplicateProperty, entry.getValue());
							} catch (Exception e) {
							}
						}
					}
					world.m_7731_(targetPos, targetState, 3);
					{
						// WEST is applied the same way; for an "axis" property this means the X
						// axis.
						Direction _dir = Direction.WEST;
						BlockPos _pos = new BlockPos(x, y, z);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
							world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
						} else {
							_property = _bs.m_60734_().m_49965_().m_61081_("axis");
							if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
								world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
							}
						}
					}
				} else {
					// Any other result, such as UP from "facing" or a Y "axis", matches no branch,
					// so the player, the levels and the block are all left untouched.
					if ((new Object() {
						public Direction getDirection(BlockPos pos) {
							BlockState _bs = world.m_8055_(pos);
							Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
							if (_property != null && _bs.m_61143_(_property) instanceof Direction _dir) {
								return _dir;
							}
							_property = _bs.m_60734_().m_49965_().m_61081_("axis");
							if (_property != null && _bs.m_61143_(_property) instanceof Direction.Axis _dir) {
								return Direction.m_122387_(_dir, Direction.AxisDirection.POSITIVE);
							}
							return Direction.NORTH;
						}
					}.getDirection((new BlockPos(x, y, z)))) == Direction.EAST) {
						{
							if (entity instanceof Player _player) {
								_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
							}
						}
						if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.f_19853_.m_5776_()) {
							ResourceKey<Level> destinationType = Level.f_46428_;
							ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
							if (nextLevel != null && _serverPlayer.f_19853_.m_46472_() != destinationType) {
								_serverPlayer.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
								_serverPlayer.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
										nextLevel.m_8900_().m_123343_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
								_serverPlayer.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
								for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
									_serverPlayer.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_142049_(), _effectinstance));
								_serverPlayer.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
							}
						}
						BlockPos targetPos = new BlockPos(x, y, z);
						BlockState targetState = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_2.get().m_49966_();
						BlockState originalState = world.m_8055_(targetPos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : originalState.m_61148_().entrySet()) {
							Property duplicateProperty = targetState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (duplicateProperty != null && targetState.m_61143_(duplicateProperty) != null) {
								try {
									targetState = (BlockState) targetState.m_61124_(duplicateProperty, entry.getValue());
								} catch (Exception e) {
								}
							}
						}
						world.m_7731_(targetPos, targetState, 3);
						{
							// EAST is also what an X "axis" resolves to, so a block with only that
							// axis ends here and gets facing EAST, or keeps axis X.
							Direction _dir = Direction.EAST;
							BlockPos _pos = new BlockPos(x, y, z);
							BlockState _bs = world.m_8055_(_pos);
							Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
							if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
								world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
							} else {
								_property = _bs.m_60734_().m_49965_().m_61081_("axis");
								if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
									world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
								}
							}
						}
					}
				}
			}
		}
	}
}
