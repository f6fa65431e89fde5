/*
 * Reads the clicked block's direction and runs at most one of four branches, one per horizontal
 * direction. UP, DOWN or any other value matches none, so nothing happens at all, not even
 * feeding. Inside a branch the order is fixed: raise the player's value, move the entity according
 * to the dimension key of world, write NETHER_CAKE_4 carrying over the old state's shared
 * properties, then force the matched direction onto the new state. Commands are sent as text
 * through a CommandSourceStack placed at the block's coordinates, so they run only when world is a
 * ServerLevel. A return inside the transfer path ends execute before the block is replaced.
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
 * Handles a right click on this cake stage: feeds the player, moves them between the overworld and
 * the nether, then swaps the block for NETHER_CAKE_4 facing the same way. The four branches differ
 * only in the direction they test and restore.
 */
public class NetherCake3OnBlockRightClickedProcedure {
	/**
	 * x, y, z are the clicked block's coordinates and are turned into a BlockPos for each read and
	 * write. A non-Player entity skips the feeding but can still be moved by the tp command, and
	 * the block is still swapped.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With no entity there is nothing to feed or move, so the block is left unchanged as well.
		if (entity == null)
			return;
		// The direction helper is an anonymous object created again inside each condition, so the
		// state is read once per test. Nothing changes the state between tests, so at most one
		// branch matches.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				// A 'facing' property wins when its value is a Direction; a state without one
				// falls back to 'axis'.
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dir)
					return _dir;
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				// An axis maps to its positive end: X gives EAST, Z gives SOUTH, Y gives UP, which
				// no branch accepts. With neither property the result is NORTH, so a block with no
				// orientation takes this first branch.
				return _prop != null && _bs.m_61143_(_prop) instanceof Direction.Axis _axis ? Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE) : Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
			// Adds 5 to the value read through m_38702_ and caps the sum at 20 before writing it
			// with m_38705_: 8 becomes 13, and 17 becomes 20 rather than 22.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			// An accessor that is not a Level counts as having key Level.f_46428_ and so enters
			// this path, but the commands below then do nothing because they need a ServerLevel.
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				// The source carries entity so @s resolves to it, and the target is the nether at
				// the block's coordinates plus 0.5, 1, 0.5. Example: a cake at 10, 64, -5 sends
				// the entity to 10.5, 65, -4.5.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), entity).m_81324_(),
							"/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5");
				// Clears a 4 by 4 by 4 cube in the nether, from the block's coordinates up to +3
				// on each axis, which is 64 blocks around the arrival point. This source has no
				// entity because nothing here targets @s.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air");
				// Must run after the clear so that its single 4 by 4 layer at the block's y
				// survives. In the example, netherrack fills x 10 to 13 and z -5 to -2 at y 64,
				// directly under the entity at y 65. Swapping the two fills would erase this
				// floor.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack");
			} else if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_ && entity instanceof ServerPlayer _player) {
				// This path needs the key Level.f_46429_ and a ServerPlayer. Any other key, or a
				// non-player entity under this key, goes straight on to the block swap without
				// moving anyone.
				if (!_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// Unlike a missing nextLevel, this return ends execute entirely, so the cake
					// is neither replaced nor turned.
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					// When the server has no level for the key, the player stays where they are,
					// but the block below is still replaced.
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// The player arrives one block above the y of nextLevel.m_8900_(), at its
						// x and z, with the current m_146908_ and m_146909_ values passed along
						// unchanged.
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						// After the level change, the abilities and then each active effect are
						// sent again on this player's connection, one packet per effect, so the
						// client receives them for the new level.
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			{
				// replace with the next cake stage, keeping the properties both states share
				BlockPos _pos = new BlockPos(x, y, z);
				// Starts from NETHER_CAKE_4's default state and copies each old property onto it
				// by name. Old properties the new block lacks are dropped, and properties only the
				// new block has keep their defaults.
				BlockState _bs = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_4.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					// If setting a value fails, the catch skips only that property and the loop
					// continues with the rest.
					if (property != null && _bs.m_61143_(property) != null)
						try {
							_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
						} catch (Exception e) {
						}
				}
				// Written before the direction step below, because that step reads the new state
				// back from world.
				world.m_7731_(_pos, _bs, 3);
			}
			// Sets NORTH again even though 'facing' may already have been copied. This matters
			// when the old block had no direction property and NORTH came from the fallback.
			Direction _dir = Direction.NORTH;
			BlockPos _pos = new BlockPos(x, y, z);
			BlockState _bs = world.m_8055_(_pos);
			Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
			// Only a DirectionProperty that allows the value is set. Otherwise the new block's
			// 'axis', if it allows it, takes the direction's axis, and with neither property the
			// state stays as written.
			if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
				world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
			else {
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_prop instanceof EnumProperty _ep && _ep.m_6908_().contains(_dir.m_122434_()))
					world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ep, _dir.m_122434_()), 3);
			}
		} else if (new Object() {
			// Same lookup as the first test, built again. It is reached only when that test did
			// not give NORTH; for example, an 'axis' of Z reads as SOUTH here.
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dir)
					return _dir;
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				return _prop != null && _bs.m_61143_(_prop) instanceof Direction.Axis _axis ? Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE) : Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
			// Same cap as before: the value plus 5, never above 20.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				// This branch sends the same three commands as the NORTH branch, in the same
				// order: teleport, clear the 4-block cube, lay the floor.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), entity).m_81324_(),
							"/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5");
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air");
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack");
			} else if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_ && entity instanceof ServerPlayer _player) {
				// Same transfer as the NORTH branch, including the early return that skips the
				// block swap.
				if (!_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// Arrival is again one block above the y of the target level's m_8900_()
						// position.
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			{
				// replace with the next cake stage, keeping the properties both states share
				BlockPos _pos = new BlockPos(x, y, z);
				// Same name-based copy onto NETHER_CAKE_4; values the new block does not allow are
				// skipped.
				BlockState _bs = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_4.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && _bs.m_61143_(property) != null)
						try {
							_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
			// If the old block only had an 'axis' of Z, this becomes 'facing' SOUTH when
			// NETHER_CAKE_4 has that property, or axis Z when it only has an axis.
			Direction _dir = Direction.SOUTH;
			BlockPos _pos = new BlockPos(x, y, z);
			BlockState _bs = world.m_8055_(_pos);
			Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
			if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
				world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
			else {
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_prop instanceof EnumProperty _ep && _ep.m_6908_().contains(_dir.m_122434_()))
					world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ep, _dir.m_122434_()), 3);
			}
		} else if (new Object() {
			// Third test. No axis value maps to WEST, so only an explicit 'facing' of WEST reaches
			// this branch.
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dir)
					return _dir;
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				return _prop != null && _bs.m_61143_(_prop) instanceof Direction.Axis _axis ? Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE) : Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
			// Feeding happens before any move, so it still applies when the transfer below returns
			// early.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				// In this path all three commands depend on world being a ServerLevel; on any
				// other accessor the branch only feeds the player and swaps the block.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), entity).m_81324_(),
							"/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5");
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air");
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack");
			} else if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_ && entity instanceof ServerPlayer _player) {
				// Same transfer as the other branches; a null nextLevel leaves the player in place
				// but lets the swap run.
				if (!_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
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
			{
				// replace with the next cake stage, keeping the properties both states share
				BlockPos _pos = new BlockPos(x, y, z);
				// The copy already carries 'facing' WEST over when both blocks have that property.
				BlockState _bs = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_4.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && _bs.m_61143_(property) != null)
						try {
							_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
			// If NETHER_CAKE_4 has no 'facing' but has an 'axis', this writes axis X, the axis of
			// WEST.
			Direction _dir = Direction.WEST;
			BlockPos _pos = new BlockPos(x, y, z);
			BlockState _bs = world.m_8055_(_pos);
			Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
			if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
				world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
			else {
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_prop instanceof EnumProperty _ep && _ep.m_6908_().contains(_dir.m_122434_()))
					world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ep, _dir.m_122434_()), 3);
			}
		} else if (new Object() {
			// Last test. Besides an explicit 'facing' of EAST, an 'axis' of X reads as EAST and
			// lands here.
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dir)
					return _dir;
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				return _prop != null && _bs.m_61143_(_prop) instanceof Direction.Axis _axis ? Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE) : Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
			// Same capped increase as the other branches: 19 becomes 20.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				// The same three commands again. The floor fill must still follow the air fill, or
				// the floor layer is cleared.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), entity).m_81324_(),
							"/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5");
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air");
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack");
			} else if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_ && entity instanceof ServerPlayer _player) {
				// Same transfer rules as above; only a ServerPlayer under key Level.f_46429_ gets
				// this far.
				if (!_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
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
			{
				// replace with the next cake stage, keeping the properties both states share
				BlockPos _pos = new BlockPos(x, y, z);
				// The copy loop runs over the old state's properties, so the old block's 'axis' is
				// carried over only if NETHER_CAKE_4 has an 'axis' as well.
				BlockState _bs = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_4.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && _bs.m_61143_(property) != null)
						try {
							_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
			// Writes 'facing' EAST, or axis X when the new block only has an axis. A block whose
			// axis is Y never reaches any branch, so it is left as it was.
			Direction _dir = Direction.EAST;
			BlockPos _pos = new BlockPos(x, y, z);
			BlockState _bs = world.m_8055_(_pos);
			Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
			if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
				world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
			else {
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_prop instanceof EnumProperty _ep && _ep.m_6908_().contains(_dir.m_122434_()))
					world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ep, _dir.m_122434_()), 3);
			}
		}
	}
}
