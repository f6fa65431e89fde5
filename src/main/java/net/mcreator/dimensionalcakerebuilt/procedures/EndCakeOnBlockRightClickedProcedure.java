/*
 * Handles a right-click on an end cake block, with the outcome chosen by which way the clicked
 * block faces. It reads the block's direction from its "facing" or "axis" property and compares it
 * against NORTH, SOUTH, WEST and EAST in turn. The four branches are the same apart from the
 * direction they match and write back. Each branch tops up a capped player value, moves the entity
 * to another dimension depending on the current one, and then swaps the block for END_CAKE_1's
 * default state. Before the swap it copies over the old block's properties and its facing.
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
 * Keeps no state between calls, so each call reads the world again for everything it needs.
 */
public class EndCakeOnBlockRightClickedProcedure {
	/**
	 * The doubles become a BlockPos, which floors each coordinate; for example, x = -0.5 addresses
	 * block -1. A null entity does nothing, and so does a direction that matches none of the four
	 * branches.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An anonymous object wraps the direction lookup so it can run inside the condition. Each
		// else-if builds and runs its own copy, and every copy reads the same unchanged block.
		if ((new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				// Looks the property up by name, so any block whose "facing" property holds a
				// Direction counts, whichever block type it is.
				Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
					return _dir;
				// If there is no facing, the axis maps to its positive direction: X gives EAST, Z
				// gives SOUTH and Y gives UP. UP matches no branch, so a block on the Y axis gets
				// no effect.
				property = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (property != null && _bs.m_61143_(property) instanceof Direction.Axis _axis)
					return Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE);
				// A block with neither property is treated as NORTH and takes this first branch.
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z))) == Direction.NORTH) {
			if (entity instanceof Player _player) {
				// Adds 5 to the current value up to 20. For example, 18
				// becomes 20. The inner fallback of 0 is never reached, because the outer check
				// already requires a Player.
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			}
			// When world is not a Level, the fallback key makes this test true. The command below
			// still runs only for a ServerLevel, so such a world gets no teleport.
			if (((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_)) {
				// The command runs at permission level 4 from the clicked block's position. "@s"
				// is the entity that clicked.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), entity).m_81324_(),
							("/execute in minecraft:the_end run tp @s 35.79 63.00 -6.27"));
			} else if (((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46430_)) {
				// The move below runs only for a server-side player; any other entity in this
				// dimension skips straight to the block swap.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// This return leaves the whole method, so the block swap and facing update
					// further down are skipped too.
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					else {
						// If the server has no level for the key, nothing is sent and the player
						// stays where they are.
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							// Sent on the player's connection before the move, so the client gets
							// it ahead of the level change.
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							// The player lands one block above the destination's stored position,
							// keeping their current rotation. For example, a stored position of
							// (0, 64, 0) puts them at (0, 65, 0).
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
							// After the move, the abilities and then every active effect are
							// resent so the client's view matches the player's state in the new
							// level.
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							// The event id and the origin position are passed as given, with the
							// last flag false.
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
				}
			}
			// The swap starts from the new block's default state and layers the old block's values
			// onto it.
			BlockPos _bp = new BlockPos(x, y, z);
			BlockState _bs = DimensionalCakeRebuiltModBlocks.END_CAKE_1.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			// Properties are matched by name only. If both blocks have "facing" and the old value
			// is WEST, the new state gets WEST. Properties the new block lacks are dropped, and
			// new-only properties keep their defaults.
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				// The property was found by name, so its value type may differ; a value the new
				// property rejects throws, is swallowed, and leaves that property at its default.
				if (property != null && _bs.m_61143_(property) != null)
					try {
						_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// Flag 3 is the usual combination that updates neighbours and sends the change to
			// clients.
			world.m_7731_(_bp, _bs, 3);
			{
				// The branch's own direction is written again after the swap, reading the block
				// just placed rather than the old one.
				Direction _dir = Direction.NORTH;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs2 = world.m_8055_(_pos);
				Property<?> _property = _bs2.m_60734_().m_49965_().m_61081_("facing");
				// Written only when the property allows the direction, which avoids an
				// invalid-value exception on blocks that limit their facings.
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs2.m_61124_(_dp, _dir), 3);
				else {
					// Without a usable facing, the direction's axis is written instead; NORTH
					// gives the Z axis. If neither property fits, the block keeps the state copied
					// above.
					_property = _bs2.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs2.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
		} else if ((new Object() {
			// Same lookup as in the first branch, run again because each condition builds its own
			// object.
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
		}.getDirection(new BlockPos(x, y, z))) == Direction.SOUTH) {
			// SOUTH branch: same steps as the NORTH branch, differing only in the direction it
			// writes back.
			if (entity instanceof Player _player) {
				// Same capped addition as in the NORTH branch: a value of 17 becomes 20, and 10
				// becomes 15.
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			}
			// As in the first branch, a world that is not a Level passes this test but runs no
			// command.
			if (((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_)) {
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), entity).m_81324_(),
							("/execute in minecraft:the_end run tp @s 35.79 63.00 -6.27"));
			} else if (((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46430_)) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// Returning here also skips this branch's block swap below.
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					else {
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
				}
			}
			// Same property copy as the NORTH branch, so the SOUTH facing usually carries over
			// before the explicit write.
			BlockPos _bp = new BlockPos(x, y, z);
			BlockState _bs = DimensionalCakeRebuiltModBlocks.END_CAKE_1.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (property != null && _bs.m_61143_(property) != null)
					try {
						_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
			{
				// SOUTH maps to the Z axis in the axis fallback below, the same axis NORTH uses.
				Direction _dir = Direction.SOUTH;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs2 = world.m_8055_(_pos);
				Property<?> _property = _bs2.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs2.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs2.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs2.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
		} else if ((new Object() {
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
		}.getDirection(new BlockPos(x, y, z))) == Direction.WEST) {
			// WEST branch: reached only through a "facing" value of WEST, since the axis lookup
			// never yields WEST.
			if (entity instanceof Player _player) {
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			}
			if (((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_)) {
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), entity).m_81324_(),
							("/execute in minecraft:the_end run tp @s 35.79 63.00 -6.27"));
			} else if (((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46430_)) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// Returning here leaves this WEST block unchanged.
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					else {
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
				}
			}
			// The copy and swap are the same as above; exceptions from rejected values are still
			// ignored one property at a time.
			BlockPos _bp = new BlockPos(x, y, z);
			BlockState _bs = DimensionalCakeRebuiltModBlocks.END_CAKE_1.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (property != null && _bs.m_61143_(property) != null)
					try {
						_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
			{
				// WEST maps to the X axis when only an axis property exists.
				Direction _dir = Direction.WEST;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs2 = world.m_8055_(_pos);
				Property<?> _property = _bs2.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs2.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs2.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs2.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
		} else if ((new Object() {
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
		}.getDirection(new BlockPos(x, y, z))) == Direction.EAST) {
			// EAST branch: reached either by a "facing" of EAST or by a block whose axis is X.
			if (entity instanceof Player _player) {
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			}
			if (((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_)) {
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), entity).m_81324_(),
							("/execute in minecraft:the_end run tp @s 35.79 63.00 -6.27"));
			} else if (((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46430_)) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// As in the other branches, this return skips the swap below.
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					else {
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
				}
			}
			// For a block matched through its X axis, the copy passes its "axis" value on if
			// END_CAKE_1 has a property of that name.
			BlockPos _bp = new BlockPos(x, y, z);
			BlockState _bs = DimensionalCakeRebuiltModBlocks.END_CAKE_1.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (property != null && _bs.m_61143_(property) != null)
					try {
						_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
			{
				// The final write sets EAST, or the X axis if only an axis property exists, which
				// matches what the lookup read for an X-axis block.
				Direction _dir = Direction.EAST;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs2 = world.m_8055_(_pos);
				Property<?> _property = _bs2.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs2.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs2.m_60734_().m_49965_().m_61081_("axis");
					// If the new block has neither property, nothing more is written and the
					// copied state stands.
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs2.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
		}
	}
}
