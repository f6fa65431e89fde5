/*
 * Reacts to a right-click on a cake block by reading its horizontal direction and, for NORTH,
 * SOUTH, WEST or EAST, running one sequence that differs only in that direction. The sequence
 * raises a player value read through m_38702_ by 5, up to 20. It may then move a ServerPlayer to
 * the level keyed Level.f_46428_. It swaps the clicked block for OVERWORLD_CAKE_1 while copying
 * property values with matching names, then writes the direction onto the new block's facing or
 * axis property. Each branch re-reads the block through its own getDirection helper, and an early
 * return skips the block swap.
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

public class OverworldCakeOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Resolves the block's direction from whichever property it has: a "facing" property
		// holding a Direction wins; otherwise an "axis" property becomes the positive direction
		// along that axis. The block position is built from the raw doubles on each call.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
					return _dir;
				property = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (property != null && _bs.m_61143_(property) instanceof Direction.Axis _axis)
					return Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE);
				// Blocks with neither property report NORTH, so they take this first branch. A
				// facing of UP or DOWN matches none of the four branches, and the call then does
				// nothing.
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
			if (entity instanceof Player _player) {
				// Reads the current value, adds 5 and caps the result at 20 before writing it
				// back: 17 becomes 20 rather than 22, and 8 becomes 13. Entities that are not
				// players skip this step but still reach the rest of the branch.
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			}
			// When world is not a Level, the fallback key equals the target key, so no move is
			// attempted. This checks the world passed in, while the inner check uses the player's
			// own level.
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) != Level.f_46428_) {
				if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.f_19853_.m_5776_()) {
					// This code teleports the player between the dimensions.
					ResourceKey<Level> destinationType = Level.f_46428_;
					// This return leaves execute entirely, so the block swap and rotation below
					// are skipped for a player whose level already has the target key.
					if (_serverPlayer.f_19853_.m_46472_() == destinationType) {
						return;
					}
					// If the server has no level for the key, the move is skipped silently and the
					// branch goes on to replace the block.
					ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_serverPlayer.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// The player lands one block above the position that nextLevel.m_8900_()
						// returns, keeping the two angle values from m_146908_ and m_146909_.
						_serverPlayer.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
								_serverPlayer.m_146908_(), _serverPlayer.m_146909_());
						// After the move, the client is sent the abilities again, then one update
						// for each active effect instance, then a level event at
						// BlockPos.f_121853_.
						_serverPlayer.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
						for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
							_serverPlayer.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_142049_(), _effectinstance));
						_serverPlayer.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			{
				BlockPos _bp = new BlockPos(x, y, z);
				// Starts from the state that OVERWORLD_CAKE_1's block returns from m_49966_, then
				// overlays values from the clicked block's old state.
				BlockState _bs = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_1.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// Properties are matched by name, so a value from the old block carries over
					// only if the new block defines a property with the same name.
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Writes the merged state with flag value 3. The state is read again below, so the
				// rotation step sees this new block.
				world.m_7731_(_bp, _bs, 3);
			}
			// Sets the direction that selected this branch, even where the copy loop above could
			// not carry it over.
			Direction dir = Direction.NORTH;
			{
				BlockPos blockPos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(blockPos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				// facing is set only when the DirectionProperty's allowed values include dir.
				// Otherwise an axis property is tried with dir's axis, and a block with neither
				// keeps the state written above.
				if (_prop instanceof DirectionProperty dp && dp.m_6908_().contains(dir)) {
					world.m_7731_(blockPos, _bs.m_61124_(dp, dir), 3);
				} else {
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_prop instanceof EnumProperty<?> ap && ap.m_6908_().contains(dir.m_122434_())) {
						world.m_7731_(blockPos, _bs.m_61124_((EnumProperty<Direction.Axis>) ap, dir.m_122434_()), 3);
					}
				}
			}
		} else {
			// Reached only when the first check did not give NORTH. This helper re-reads the block
			// and applies the same rules, and the branch below repeats the whole sequence with
			// SOUTH.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					BlockState _bs = world.m_8055_(pos);
					Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
						return _dir;
					property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (property != null && _bs.m_61143_(property) instanceof Direction.Axis _axis)
						return Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE);
					return Direction.NORTH;
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
				if (entity instanceof Player _player) {
					// Same capped increase as in the NORTH branch: 18 plus 5 is held at 20.
					_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
				}
				if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) != Level.f_46428_) {
					if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.f_19853_.m_5776_()) {
						// This code teleports the player between the dimensions.
						ResourceKey<Level> destinationType = Level.f_46428_;
						if (_serverPlayer.f_19853_.m_46472_() == destinationType) {
							// As in the NORTH branch, this return also skips the block swap and
							// the SOUTH rotation.
							return;
						}
						ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_serverPlayer.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_serverPlayer.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
									_serverPlayer.m_146908_(), _serverPlayer.m_146909_());
							_serverPlayer.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
							for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
								_serverPlayer.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_142049_(), _effectinstance));
							_serverPlayer.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
				}
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_1.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								// Failed copies are ignored here too, leaving that property at the
								// starting state's value.
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
				// SOUTH is written to facing, or its axis to axis, through the same fallback
				// chain.
				Direction dir = Direction.SOUTH;
				{
					BlockPos blockPos = new BlockPos(x, y, z);
					BlockState _bs = world.m_8055_(blockPos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty dp && dp.m_6908_().contains(dir)) {
						world.m_7731_(blockPos, _bs.m_61124_(dp, dir), 3);
					} else {
						_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_prop instanceof EnumProperty<?> ap && ap.m_6908_().contains(dir.m_122434_())) {
							world.m_7731_(blockPos, _bs.m_61124_((EnumProperty<Direction.Axis>) ap, dir.m_122434_()), 3);
						}
					}
				}
			} else {
				// Third check, with WEST. Every branch reads the block again rather than reusing
				// an earlier result.
				if (new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
							return _dir;
						property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (property != null && _bs.m_61143_(property) instanceof Direction.Axis _axis)
							return Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
					if (entity instanceof Player _player) {
						_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
					}
					if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) != Level.f_46428_) {
						if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.f_19853_.m_5776_()) {
							// This code teleports the player between the dimensions.
							ResourceKey<Level> destinationType = Level.f_46428_;
							if (_serverPlayer.f_19853_.m_46472_() == destinationType) {
								// Leaves execute before the WEST block swap, as in the other
								// branches.
								return;
							}
							ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
							if (nextLevel != null) {
								_serverPlayer.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
								_serverPlayer.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
										_serverPlayer.m_146908_(), _serverPlayer.m_146909_());
								_serverPlayer.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
								for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
									_serverPlayer.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_142049_(), _effectinstance));
								_serverPlayer.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
							}
						}
					}
					{
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_1.get().m_49966_();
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
					}
					// WEST is applied through facing first and axis second, exactly as for the
					// earlier directions.
					Direction dir = Direction.WEST;
					{
						BlockPos blockPos = new BlockPos(x, y, z);
						BlockState _bs = world.m_8055_(blockPos);
						Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (_prop instanceof DirectionProperty dp && dp.m_6908_().contains(dir)) {
							world.m_7731_(blockPos, _bs.m_61124_(dp, dir), 3);
						} else {
							_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
							if (_prop instanceof EnumProperty<?> ap && ap.m_6908_().contains(dir.m_122434_())) {
								world.m_7731_(blockPos, _bs.m_61124_((EnumProperty<Direction.Axis>) ap, dir.m_122434_()), 3);
							}
						}
					}
				} else {
					// Last check, with EAST. A direction that matches none of the four checks,
					// such as UP from a facing property, falls through with no change to the
					// player or the block.
					if (new Object() {
						public Direction getDirection(BlockPos pos) {
							BlockState _bs = world.m_8055_(pos);
							Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
							if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
								return _dir;
							property = _bs.m_60734_().m_49965_().m_61081_("axis");
							if (property != null && _bs.m_61143_(property) instanceof Direction.Axis _axis)
								return Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE);
							return Direction.NORTH;
						}
					}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
						if (entity instanceof Player _player) {
							// Capped increase again: a value of 20 stays 20.
							_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
						}
						if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) != Level.f_46428_) {
							if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.f_19853_.m_5776_()) {
								// This code teleports the player between the dimensions.
								ResourceKey<Level> destinationType = Level.f_46428_;
								if (_serverPlayer.f_19853_.m_46472_() == destinationType) {
									return;
								}
								ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
								// A null level here skips the move, but the EAST block swap still
								// runs.
								if (nextLevel != null) {
									_serverPlayer.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
									_serverPlayer.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
											_serverPlayer.m_146908_(), _serverPlayer.m_146909_());
									_serverPlayer.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
									for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
										_serverPlayer.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_142049_(), _effectinstance));
									_serverPlayer.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
								}
							}
						}
						{
							BlockPos _bp = new BlockPos(x, y, z);
							BlockState _bs = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_1.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							// Writes the merged EAST-branch state before it is read again for
							// rotation.
							world.m_7731_(_bp, _bs, 3);
						}
						Direction dir = Direction.EAST;
						{
							BlockPos blockPos = new BlockPos(x, y, z);
							BlockState _bs = world.m_8055_(blockPos);
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
							if (_prop instanceof DirectionProperty dp && dp.m_6908_().contains(dir)) {
								world.m_7731_(blockPos, _bs.m_61124_(dp, dir), 3);
							} else {
								_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
								if (_prop instanceof EnumProperty<?> ap && ap.m_6908_().contains(dir.m_122434_())) {
									// Reached only when facing is missing or does not allow EAST;
									// EAST's axis is then written if the axis property allows it.
									world.m_7731_(blockPos, _bs.m_61124_((EnumProperty<Direction.Axis>) ap, dir.m_122434_()), 3);
								}
							}
						}
					}
				}
			}
		}
	}
}
