/*
 * Handles a click on a cake block by reading the block's orientation and running one of four
 * identical branches, one for each horizontal direction, with that direction as a constant. Each
 * branch raises a player value by 5, capped at 20. It then either runs server commands that move
 * the entity into minecraft:the_nether and carve out a landing box there, or, in the level keyed
 * by Level.f_46429_, moves a server player into the Level.f_46428_ level. Finally it swaps the
 * clicked block for NETHER_CAKE_1, carries its properties over and writes the orientation again.
 * No state is kept between calls; everything lives in the world and the entity.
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
 * Holds a single static entry point and no fields, so calls from different clicks cannot affect
 * each other through this class.
 */
public class NetherCakeOnBlockRightClickedProcedure {
	/**
	 * x, y and z feed both the BlockPos lookups and the command source position, so the teleport
	 * and fill offsets below are relative to the same clicked point.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With no entity nothing happens at all, not even the block swap, because every later step
		// sits after this check.
		if (entity == null)
			return;
		// The orientation probe is an anonymous object so it can capture world; it is rebuilt in
		// each else-if, and since nothing is changed before a branch is chosen, every copy reads
		// the same state.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				// A facing property wins when it is present and holds a Direction.
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property != null && _bs.m_61143_(_property) instanceof Direction _dir)
					return _dir;
				// Without facing, an axis value is turned into a Direction using
				// AxisDirection.POSITIVE, so an axis-only block can only select the branch whose
				// direction that conversion yields.
				_property = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_property != null && _bs.m_61143_(_property) instanceof Direction.Axis _axis)
					return Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE);
				// A block with neither property reports NORTH and so always takes this first
				// branch; a reported direction outside the four compared ones matches no branch
				// and the method changes nothing.
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
			// Adds 5 to the player's current value up to 20. A value of 18 becomes
			// 20.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			// A LevelAccessor that is not a Level is treated as Level.f_46428_ here, but the
			// commands inside still need a ServerLevel, so only the server side runs them.
			if ((world instanceof Level _lvl0 ? _lvl0.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				// Runs as the clicked entity with permission level 4, so @s is that entity and it
				// lands at x+0.5, y+1, z+0.5 in minecraft:the_nether; a cake at 10, 64, -5 sends
				// it to 10.5, 65, -4.5.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), entity).m_81324_(), new String("/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5"));
				// Clears a 4 by 4 by 4 box from x, y, z to x+3, y+3, z+3 in the_nether so the
				// arrival spot is open; for the example that is x 10..13, y 64..67, z -5..-2. No
				// entity is attached because this command uses no @s.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), new String("/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air"));
				// Lays a one-block-thick 4 by 4 floor at height y, right under the arrival height
				// y+1; it must run after the air fill, which would otherwise erase it.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), new String("/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack"));
			} else if ((world instanceof Level _lvl1 ? _lvl1.m_46472_() : Level.f_46428_) == Level.f_46429_) {
				// In the Nether: send the player back to the Overworld spawn point
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					// If the player is already in Level.f_46428_, this return leaves execute
					// entirely, so the cake below is not replaced either.
					ResourceKey<Level> destinationType = Level.f_46428_;
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					// When the target level is null, no packets are sent and no move happens, but
					// the cake is still replaced; the same holds when the entity is not a
					// ServerPlayer.
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						// This packet is sent before the move, ahead of the level change.
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// Places the player at the coordinates nextLevel.m_8900_() returns, with 1
						// added to the second of the three, and keeps the player's own two
						// rotation values.
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1), nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						// Abilities and every active effect are resent after the move so the
						// client's copy matches the server in the new level.
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						// Sent last, once the player already sits in nextLevel.
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			// Replace the cake with the next stage, keeping the matching block state properties
			BlockPos _bp = new BlockPos(x, y, z);
			// Starts from the default state of NETHER_CAKE_1; properties it shares by name with
			// the old block are filled in next, and all others keep their defaults.
			BlockState _bso = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_1.get().m_49966_();
			// Read before any write, so this is still the clicked block's state.
			BlockState _bsBpO = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bsBpO.m_61148_().entrySet()) {
				// Matching is by property name, so a property of the old block with no same-named
				// property on the new one is skipped.
				Property _propToCopy = _bso.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_propToCopy != null && _bso.m_61143_(_propToCopy) != null)
					try {
						// A value the new property does not accept throws; the empty catch keeps
						// that property at its default instead of aborting the swap. Example:
						// facing=SOUTH on the old block becomes facing=SOUTH on the new one.
						_bso = (BlockState) _bso.m_61124_(_propToCopy, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// The fully built state is placed in one write, so the world never holds a half-copied
			// state.
			world.m_7731_(_bp, _bso, 3);
			{
				// _dir equals the direction that selected this branch, so this step re-applies the
				// orientation the copy loop usually already carried over; it matters when that
				// copy was skipped or rejected.
				Direction _dir = Direction.NORTH;
				BlockPos pos = new BlockPos(x, y, z);
				// Reads back the freshly placed NETHER_CAKE_1 state rather than reusing _bso.
				BlockState _bs = world.m_8055_(pos);
				Property<? > _dp = _bs.m_60734_().m_49965_().m_61081_("facing");
				// Sets facing only if that property allows NORTH, which avoids an invalid-value
				// exception from the setter.
				if (_dp instanceof DirectionProperty _dP && _dP.m_6908_().contains(_dir))
					world.m_7731_(pos, _bs.m_61124_(_dP, _dir), 3);
				else {
					// Fallback for an axis-oriented block: it stores the value _dir.m_122434_()
					// gives when the property allows it, and otherwise leaves the state untouched.
					_dp = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_dp instanceof EnumProperty _eP && _eP.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(pos, (BlockState) _bs.m_61124_(_eP, _dir.m_122434_()), 3);
				}
			}
		} else if (new Object() {
			// Same probe as the first branch; it is reached only when the reported direction is
			// not NORTH.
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
			// From here the SOUTH branch repeats the NORTH steps exactly; only the compared
			// direction and the _dir written at the end differ, so any change to one branch has to
			// be made in all four.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			if ((world instanceof Level _lvl0 ? _lvl0.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), entity).m_81324_(), new String("/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5"));
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), new String("/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air"));
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), new String("/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack"));
			} else if ((world instanceof Level _lvl1 ? _lvl1.m_46472_() : Level.f_46428_) == Level.f_46429_) {
				// In the Nether: send the player back to the Overworld spawn point
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					// The destination key and the early return are the same in all four branches,
					// so here too a player already in Level.f_46428_ skips the block swap.
					ResourceKey<Level> destinationType = Level.f_46428_;
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1), nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			// Replace the cake with the next stage, keeping the matching block state properties
			BlockPos _bp = new BlockPos(x, y, z);
			// Every branch places NETHER_CAKE_1 whatever the direction; the direction only decides
			// the orientation written afterwards.
			BlockState _bso = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_1.get().m_49966_();
			BlockState _bsBpO = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bsBpO.m_61148_().entrySet()) {
				Property _propToCopy = _bso.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_propToCopy != null && _bso.m_61143_(_propToCopy) != null)
					try {
						_bso = (BlockState) _bso.m_61124_(_propToCopy, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bso, 3);
			{
				// SOUTH keeps the block's facing at SOUTH; with only an axis property, it writes
				// the value SOUTH.m_122434_() gives.
				Direction _dir = Direction.SOUTH;
				BlockPos pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(pos);
				Property<? > _dp = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_dp instanceof DirectionProperty _dP && _dP.m_6908_().contains(_dir))
					world.m_7731_(pos, _bs.m_61124_(_dP, _dir), 3);
				else {
					_dp = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_dp instanceof EnumProperty _eP && _eP.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(pos, (BlockState) _bs.m_61124_(_eP, _dir.m_122434_()), 3);
				}
			}
		} else if (new Object() {
			// Third probe, reached only when the direction is neither NORTH nor SOUTH.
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
			// The WEST branch performs the same value raise, dimension handling and replacement as
			// the branches above.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			if ((world instanceof Level _lvl0 ? _lvl0.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), entity).m_81324_(), new String("/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5"));
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), new String("/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air"));
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), new String("/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack"));
			} else if ((world instanceof Level _lvl1 ? _lvl1.m_46472_() : Level.f_46428_) == Level.f_46429_) {
				// In the Nether: send the player back to the Overworld spawn point
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1), nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			// Replace the cake with the next stage, keeping the matching block state properties
			BlockPos _bp = new BlockPos(x, y, z);
			BlockState _bso = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_1.get().m_49966_();
			BlockState _bsBpO = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bsBpO.m_61148_().entrySet()) {
				Property _propToCopy = _bso.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_propToCopy != null && _bso.m_61143_(_propToCopy) != null)
					try {
						_bso = (BlockState) _bso.m_61124_(_propToCopy, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bso, 3);
			{
				// Writes back WEST, the value that selected this branch.
				Direction _dir = Direction.WEST;
				BlockPos pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(pos);
				Property<? > _dp = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_dp instanceof DirectionProperty _dP && _dP.m_6908_().contains(_dir))
					world.m_7731_(pos, _bs.m_61124_(_dP, _dir), 3);
				else {
					_dp = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_dp instanceof EnumProperty _eP && _eP.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(pos, (BlockState) _bs.m_61124_(_eP, _dir.m_122434_()), 3);
				}
			}
		} else if (new Object() {
			// Last probe; if it does not report EAST, the method ends without touching the player
			// or the block.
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
			// The EAST branch is identical to the others apart from the direction.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			if ((world instanceof Level _lvl0 ? _lvl0.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), entity).m_81324_(), new String("/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5"));
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), new String("/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air"));
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), new String("/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack"));
			} else if ((world instanceof Level _lvl1 ? _lvl1.m_46472_() : Level.f_46428_) == Level.f_46429_) {
				// In the Nether: send the player back to the Overworld spawn point
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1), nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			// Replace the cake with the next stage, keeping the matching block state properties
			BlockPos _bp = new BlockPos(x, y, z);
			BlockState _bso = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_1.get().m_49966_();
			BlockState _bsBpO = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bsBpO.m_61148_().entrySet()) {
				Property _propToCopy = _bso.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_propToCopy != null && _bso.m_61143_(_propToCopy) != null)
					try {
						_bso = (BlockState) _bso.m_61124_(_propToCopy, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// As in the other branches, the state built from NETHER_CAKE_1 and the copied
			// properties is placed here before the orientation is written.
			world.m_7731_(_bp, _bso, 3);
			{
				Direction _dir = Direction.EAST;
				BlockPos pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(pos);
				Property<? > _dp = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_dp instanceof DirectionProperty _dP && _dP.m_6908_().contains(_dir))
					world.m_7731_(pos, _bs.m_61124_(_dP, _dir), 3);
				else {
					_dp = _bs.m_60734_().m_49965_().m_61081_("axis");
					// If the new block has neither facing nor an axis value that allows EAST, it
					// keeps whatever orientation the copy loop gave it.
					if (_dp instanceof EnumProperty _eP && _eP.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(pos, (BlockState) _bs.m_61124_(_eP, _dir.m_122434_()), 3);
				}
			}
		}
	}
}
