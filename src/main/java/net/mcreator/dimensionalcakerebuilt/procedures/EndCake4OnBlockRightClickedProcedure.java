/*
 * Takes an entity and the block at (x, y, z), reads that block's facing, and runs one of four
 * near-identical branches for NORTH, SOUTH, WEST or EAST, which differ only in the direction
 * constant they set at the end. Each branch adds 5 food to a player, moves the entity between
 * levels according to the current level key, replaces the block with END_CAKE_5 while copying
 * properties that share a name, and then writes the matched direction into the new block's facing.
 * The direction is recomputed for each test of the else-if chain, and the first match wins. All
 * state lives in the world and the entity; the class keeps none of its own.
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
 * Holds only the static execute method, so no instance is ever needed.
 */
public class EndCake4OnBlockRightClickedProcedure {
	/**
	 * The doubles are turned into a new BlockPos each time a position is needed. A facing other
	 * than the four horizontal ones, such as UP, matches no branch, so the call then changes
	 * nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any block change, so the block stays as it is.
		if (entity == null)
			return;
		// The anonymous helper returns the block's facing value if there is one. Otherwise it
		// returns a Direction built from the axis value with the POSITIVE sign, and otherwise
		// NORTH.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				// The instanceof pattern also rejects a property named facing whose value is not a
				// Direction; such a block falls through to the axis check.
				if (_property != null && _bs.m_61143_(_property) instanceof Direction _dir)
					return _dir;
				_property = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_property != null && _bs.m_61143_(_property) instanceof Direction.Axis _axis)
					return Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE);
				// With this fallback, a block that has neither property always takes the first,
				// NORTH branch.
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
			if (entity instanceof Player _player) {
				// This adds 5 to the current food level, capped at 20. A
				// non-player entity still goes through the dimension logic and the block swap.
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			}
			// The level key selects the move. In Level.f_46428_ the entity is sent by command, and
			// in Level.f_46430_ a ServerPlayer is moved to Level.f_46428_ directly. In any other
			// level nothing moves, but the food and block steps still run. A world that is not a
			// Level counts as Level.f_46428_.
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				// Only a ServerLevel can run the command; on any other accessor the teleport is
				// skipped, but the block swap below still happens.
				if (world instanceof ServerLevel _level) {
					// The command runs at the block position with permission level 4, and @s is the
					// clicking entity.
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), entity).m_81324_(),
							"/execute in minecraft:the_end run tp @s 35.79 63.00 -6.27");
				}
			} else if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46430_) {
				// The move runs only for a ServerPlayer whose level returns false from m_5776_;
				// other entities in this level stay where they are.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// This return ends the whole call, so neither the block swap nor the facing
					// write below runs when the player is already in the destination level.
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					// If the server holds no level for that key, nothing is sent and the player
					// stays put, but the block steps still run.
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						((ServerPlayer) _player).f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// The target takes x and z from nextLevel.m_8900_() with y one higher, so
						// a point at (0, 64, 0) puts the player at (0, 65, 0). The player's own
						// m_146908_ and m_146909_ values are passed along.
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(),
								_player.m_146909_());
						((ServerPlayer) _player).f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						// One packet goes out per effect: three active effects send three packets,
						// and none sends nothing.
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							((ServerPlayer) _player).f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						((ServerPlayer) _player).f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			{
				// swap in the next cake stage, carrying over matching state properties
				BlockPos _pos = new BlockPos(x, y, z);
				// Starting from the default state means any property the old block lacks keeps
				// END_CAKE_5's default value.
				BlockState _bs = DimensionalCakeRebuiltModBlocks.END_CAKE_5.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				// Properties are matched by name, not by object, so a same-named property on
				// END_CAKE_5 takes the old value; for example, an old facing of WEST carries
				// across.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					// Names absent from END_CAKE_5 are skipped. A value the new property rejects
					// throws, and the empty catch drops it, leaving the default for that property.
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The new block must be written before the facing step, because that step reads
				// the state back from the world.
				world.m_7731_(_pos, _bs, 3);
			}
			{
				// Reading the state again picks up the END_CAKE_5 block just written. If the old
				// block had no facing and no axis, the copy left any facing at its default, and
				// this step sets it to NORTH.
				Direction _dir = Direction.NORTH;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				// The direction is written only if the facing property lists it as an allowed
				// value. Otherwise the axis from m_122434_ is written if an axis property allows
				// it, and if neither fits, the copied state stays.
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
		} else if (new Object() {
			// Reached only when the direction is not NORTH; it reads the same block state again,
			// which nothing has changed since the first test.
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
			// This adds 5 to the food level, capped at 20, as in the NORTH branch.
			if (entity instanceof Player _player) {
				_player.m_36324_()
						.m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			}
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				if (world instanceof ServerLevel _level) {
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
							_level.m_142572_(), entity).m_81324_(),
							"/execute in minecraft:the_end run tp @s 35.79 63.00 -6.27");
				}
			} else if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46430_) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// A player already in Level.f_46428_ ends the call here, leaving the
					// SOUTH-facing block unswapped.
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						((ServerPlayer) _player).f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
								nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
								_player.m_146908_(), _player.m_146909_());
						((ServerPlayer) _player).f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							((ServerPlayer) _player).f_8906_
									.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						((ServerPlayer) _player).f_8906_
								.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			{
				// swap in the next cake stage, carrying over matching state properties
				BlockPos _pos = new BlockPos(x, y, z);
				// The SOUTH branch swaps in the same END_CAKE_5 block; only the final facing
				// differs.
				BlockState _bs = DimensionalCakeRebuiltModBlocks.END_CAKE_5.get().m_49966_();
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
				// When the old block had a facing, the copy already set SOUTH, so this write
				// leaves it the same.
				Direction _dir = Direction.SOUTH;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
		} else if (new Object() {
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
			// Food, move and swap repeat the earlier branches step for step; only the direction
			// used at the end differs.
			if (entity instanceof Player _player) {
				_player.m_36324_()
						.m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			}
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				// The command coordinates are absolute, so every facing sends the entity to the
				// same point in the_end.
				if (world instanceof ServerLevel _level) {
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
							_level.m_142572_(), entity).m_81324_(),
							"/execute in minecraft:the_end run tp @s 35.79 63.00 -6.27");
				}
			} else if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46430_) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						((ServerPlayer) _player).f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
								nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
								_player.m_146908_(), _player.m_146909_());
						((ServerPlayer) _player).f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							((ServerPlayer) _player).f_8906_
									.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						((ServerPlayer) _player).f_8906_
								.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			{
				// swap in the next cake stage, carrying over matching state properties
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = DimensionalCakeRebuiltModBlocks.END_CAKE_5.get().m_49966_();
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
				// WEST goes into the facing property if it is allowed; otherwise the axis of WEST
				// is used.
				Direction _dir = Direction.WEST;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
		} else if (new Object() {
			// This is the last test; any other result, such as UP or DOWN, passes it, and the
			// method ends with no effect.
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
			// At food level 20 the value stays 20, so a full player gains nothing, but the block
			// still advances.
			if (entity instanceof Player _player) {
				_player.m_36324_()
						.m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			}
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				// The command source carries the entity, so @s is that entity even when it is not
				// a player.
				if (world instanceof ServerLevel _level) {
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
							_level.m_142572_(), entity).m_81324_(),
							"/execute in minecraft:the_end run tp @s 35.79 63.00 -6.27");
				}
			} else if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46430_) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					// A missing level leaves this player in place, and the swap below still runs.
					if (nextLevel != null) {
						((ServerPlayer) _player).f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
								nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
								_player.m_146908_(), _player.m_146909_());
						((ServerPlayer) _player).f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							((ServerPlayer) _player).f_8906_
									.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						((ServerPlayer) _player).f_8906_
								.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			{
				// swap in the next cake stage, carrying over matching state properties
				BlockPos _pos = new BlockPos(x, y, z);
				// EAST also ends in END_CAKE_5, with the old properties copied by name before the
				// facing is set.
				BlockState _bs = DimensionalCakeRebuiltModBlocks.END_CAKE_5.get().m_49966_();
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
				// Writing EAST last overrides whatever facing the copy produced, so the block
				// keeps the direction it had before the click.
				Direction _dir = Direction.EAST;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
		}
	}
}
