/*
 * Handles a right click on a block by reading its facing, and for each of the four horizontal
 * facings runs the same sequence with that facing substituted. The sequence adds 5 to a value on
 * the clicking player, capped at 20. It then either teleports the entity into the_nether with a
 * cleared pocket and a netherrack floor, when the world is keyed Level.f_46428_, or sends a
 * ServerPlayer to the level keyed Level.f_46428_, when the world is keyed Level.f_46429_. Finally
 * the block is replaced by NETHER_CAKE_7, carrying over matching properties and forcing the same
 * facing.
 */
package net.mcreator.dimensionalcakerebuilt.procedures;

import java.util.Map;

import net.mcreator.dimensionalcakerebuilt.init.DimensionalCakeRebuiltModBlocks;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.TextComponent;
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
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only the static entry point and keeps no state, so each call reads the block afresh from
 * the world.
 */
public class NetherCake5OnBlockRightClickedProcedure {
	/**
	 * x, y and z are the clicked block's coordinates. Each new BlockPos(x, y, z) below floors
	 * them, while the commands use the raw doubles as their origin, so with whole-number input the
	 * ~0.5 offsets land on block centres.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before anything is read or changed, including the block
		// swap.
		if (entity == null)
			return;
		// Inline helper that turns the block's state into one Direction. The same helper is
		// rebuilt for each of the four comparisons, so the state is read up to four times per
		// click.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				// Properties are looked up by name, so any block whose "facing" property holds a
				// Direction is matched, whatever its class.
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dir)
					return _dir;
				// With no usable facing, an "axis" value maps to the positive end of that axis: X
				// gives EAST, Z gives SOUTH and Y gives UP.
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction.Axis _axis)
					return Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE);
				// A block with neither property reports NORTH and so takes this first branch.
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
			// Reads the player's current value, adds 5 and stores at most 20: 4 becomes 9, and 17
			// becomes 20. Non-players skip this step but still reach the teleport and the block
			// swap.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			// A world that is not a Level is compared as if it were keyed Level.f_46428_. It then
			// enters this branch but fails every ServerLevel check, so no command runs.
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				// Each command is issued at permission level 4 from a source placed at the raw
				// click coordinates in this level.
				if (world instanceof ServerLevel _level) {
					// The command targets @s, the clicking entity. The ~ offsets are relative to the
					// clicked position, applied in the nether.
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), entity).m_81324_(), "/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5");
				}
				// The source entity is null here, so the fill relies only on the position. It
				// clears a 4 by 4 by 4 cube from the click point toward positive X, Y and Z: a
				// click at (10, 64, -3) empties x 10 to 13, y 64 to 67 and z -3 to 0 in the
				// nether, using the same unscaled coordinates.
				if (world instanceof ServerLevel _level) {
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air");
				}
				// Runs after the clearing fill, so the single-layer netherrack floor at the
				// click's y survives; in the other order the air fill would erase it. The
				// teleported entity, placed one block higher, stands on this floor.
				if (world instanceof ServerLevel _level) {
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack");
				}
			} else {
				// Only a world keyed Level.f_46429_ sends the player on. In any other dimension no
				// travel happens, but the block swap below still runs.
				if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_) {
					// Only a ServerPlayer on the server side is moved; other entities go straight
					// to the block swap.
					if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46428_;
						// This return leaves execute entirely, so in that case the block is not
						// replaced.
						if (_serverPlayer.f_19853_.m_46472_() == destinationType)
							return;
						// The destination may be unavailable. With a null level nothing is sent
						// and the player stays put.
						ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							// Sends event f_132157_ with value 0 to this player's client before
							// the move.
							_serverPlayer.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							// Lands one block above the position nextLevel.m_8900_() returns,
							// passing the player's own m_146908_ and m_146909_ values.
							_serverPlayer.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
							// After the move, abilities and each active effect are resent so that
							// the client's copy matches the server in the new level.
							_serverPlayer.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
							for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
								_serverPlayer.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_142049_(), _effectinstance));
							// Level event 1032 is sent at BlockPos.f_121853_ to this player only.
							_serverPlayer.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
				}
			}
			// Replacement happens after travel and uses the world the click came from, not the
			// player's new level.
			BlockPos _bp = new BlockPos(x, y, z);
			// Starts from the target block's default state and overlays the old block's values on
			// it.
			BlockState _newBlock = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_7.get().m_49966_();
			BlockState _bs = world.m_8055_(_bp);
			// Copies each old property whose name also exists on the new block, so a shared
			// "facing" carries across. Names the new block lacks are dropped.
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bs.m_61148_().entrySet()) {
				Property property = _newBlock.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (property != null && _newBlock.m_61143_(property) != null)
					try {
						// A value the new property rejects, or one of the wrong type, throws. The
						// empty catch keeps the default for that property and continues with the
						// rest.
						_newBlock = _newBlock.m_61124_(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _newBlock, 3);
			// The facing is then set explicitly to the branch's own direction, whatever the copy
			// above left it at.
			Direction dir = Direction.NORTH;
			BlockPos pos1 = new BlockPos(x, y, z);
			// Read back after the write, so the facing step works on the new block rather than the
			// old one.
			BlockState _bs2 = world.m_8055_(pos1);
			Property<?> _prop = _bs2.m_60734_().m_49965_().m_61081_("facing");
			// Set only if the new block has a DirectionProperty named "facing" that allows NORTH;
			// otherwise it falls back to an "axis" property.
			if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(dir))
				world.m_7731_(pos1, _bs2.m_61124_(_dp, dir), 3);
			else {
				_prop = _bs2.m_60734_().m_49965_().m_61081_("axis");
				// An EnumProperty "axis" takes the direction's axis if it is allowed. A block with
				// neither property keeps the merged state unchanged.
				if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(dir.m_122434_()))
					world.m_7731_(pos1, _bs2.m_61124_(_ap, dir.m_122434_()), 3);
			}
		} else {
			// Reached when the facing is not NORTH. Everything below mirrors the NORTH branch,
			// with SOUTH as both the test and the facing reapplied; a block with axis Z reports
			// SOUTH from the helper and lands here.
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
			}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
				// Same capped +5 as before: a value of 20 stays 20.
				if (entity instanceof Player _player)
					_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
				if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
					if (world instanceof ServerLevel _level) {
						// The tp origin is the raw click point: clicking (10, 64, -3) moves the
						// entity to (10.5, 65, -2.5) in the nether.
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), entity).m_81324_(), "/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5");
					}
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air");
					}
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack");
					}
				} else {
					if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_) {
						if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.f_19853_.m_5776_()) {
							ResourceKey<Level> destinationType = Level.f_46428_;
							// As in the NORTH branch, returning here skips the SOUTH block swap
							// too.
							if (_serverPlayer.f_19853_.m_46472_() == destinationType)
								return;
							ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
							if (nextLevel != null) {
								_serverPlayer.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
								_serverPlayer.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
								_serverPlayer.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
								for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
									_serverPlayer.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_142049_(), _effectinstance));
								_serverPlayer.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
							}
						}
					}
				}
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _newBlock = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_7.get().m_49966_();
				BlockState _bs = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bs.m_61148_().entrySet()) {
					Property property = _newBlock.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && _newBlock.m_61143_(property) != null)
						try {
							_newBlock = _newBlock.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _newBlock, 3);
				// SOUTH is reapplied. On a block with only an axis property this writes axis Z,
				// the same axis NORTH would give.
				Direction dir = Direction.SOUTH;
				BlockPos pos1 = new BlockPos(x, y, z);
				BlockState _bs2 = world.m_8055_(pos1);
				Property<?> _prop = _bs2.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(dir))
					world.m_7731_(pos1, _bs2.m_61124_(_dp, dir), 3);
				else {
					_prop = _bs2.m_60734_().m_49965_().m_61081_("axis");
					if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(dir.m_122434_()))
						world.m_7731_(pos1, _bs2.m_61124_(_ap, dir.m_122434_()), 3);
				}
			} else {
				// This WEST branch is reachable only through a "facing" value of WEST, since the
				// axis fallback yields only EAST, SOUTH or UP.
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
				}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
					if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
						if (world instanceof ServerLevel _level) {
							_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), entity).m_81324_(), "/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5");
						}
						if (world instanceof ServerLevel _level) {
							_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air");
						}
						if (world instanceof ServerLevel _level) {
							_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack");
						}
					} else {
						if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_) {
							if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.f_19853_.m_5776_()) {
								ResourceKey<Level> destinationType = Level.f_46428_;
								if (_serverPlayer.f_19853_.m_46472_() == destinationType)
									return;
								ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
								if (nextLevel != null) {
									_serverPlayer.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
									_serverPlayer.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _serverPlayer.m_146908_(),
											_serverPlayer.m_146909_());
									_serverPlayer.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
									for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
										_serverPlayer.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_142049_(), _effectinstance));
									_serverPlayer.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
								}
							}
						}
					}
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _newBlock = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_7.get().m_49966_();
					BlockState _bs = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bs.m_61148_().entrySet()) {
						Property property = _newBlock.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _newBlock.m_61143_(property) != null)
							try {
								_newBlock = _newBlock.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _newBlock, 3);
					// WEST shares axis X with EAST, so a block with only an axis property ends
					// with axis X.
					Direction dir = Direction.WEST;
					BlockPos pos1 = new BlockPos(x, y, z);
					BlockState _bs2 = world.m_8055_(pos1);
					Property<?> _prop = _bs2.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(dir))
						world.m_7731_(pos1, _bs2.m_61124_(_dp, dir), 3);
					else {
						_prop = _bs2.m_60734_().m_49965_().m_61081_("axis");
						if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(dir.m_122434_()))
							world.m_7731_(pos1, _bs2.m_61124_(_ap, dir.m_122434_()), 3);
					}
				} else {
					// EAST is the last test, and a block with axis X reports EAST here. Any facing
					// that fails this test too, such as UP or DOWN, falls through with no effect
					// on the player, the world or the block.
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
					}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
						if (entity instanceof Player _player)
							_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
						// Same dimension test as in the other branches; only these two dimension
						// keys lead to any movement.
						if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
							if (world instanceof ServerLevel _level) {
								_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), entity).m_81324_(), "/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5");
							}
							if (world instanceof ServerLevel _level) {
								_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air");
							}
							if (world instanceof ServerLevel _level) {
								_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack");
							}
						} else {
							if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_) {
								if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.f_19853_.m_5776_()) {
									ResourceKey<Level> destinationType = Level.f_46428_;
									if (_serverPlayer.f_19853_.m_46472_() == destinationType)
										return;
									ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
									if (nextLevel != null) {
										_serverPlayer.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
										_serverPlayer.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _serverPlayer.m_146908_(),
												_serverPlayer.m_146909_());
										_serverPlayer.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
										for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
											_serverPlayer.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_142049_(), _effectinstance));
										_serverPlayer.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
									}
								}
							}
						}
						BlockPos _bp = new BlockPos(x, y, z);
						// NETHER_CAKE_7 is the target in all four branches; only the reapplied
						// facing differs.
						BlockState _newBlock = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_7.get().m_49966_();
						BlockState _bs = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bs.m_61148_().entrySet()) {
							Property property = _newBlock.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _newBlock.m_61143_(property) != null)
								try {
									_newBlock = _newBlock.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _newBlock, 3);
						// EAST is reapplied last. If "facing" disallows EAST and no "axis"
						// property exists, the merged state from the copy stays as written.
						Direction dir = Direction.EAST;
						BlockPos pos1 = new BlockPos(x, y, z);
						BlockState _bs2 = world.m_8055_(pos1);
						Property<?> _prop = _bs2.m_60734_().m_49965_().m_61081_("facing");
						if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(dir))
							world.m_7731_(pos1, _bs2.m_61124_(_dp, dir), 3);
						else {
							_prop = _bs2.m_60734_().m_49965_().m_61081_("axis");
							if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(dir.m_122434_()))
								world.m_7731_(pos1, _bs2.m_61124_(_ap, dir.m_122434_()), 3);
						}
					}
				}
			}
		}
	}
}
