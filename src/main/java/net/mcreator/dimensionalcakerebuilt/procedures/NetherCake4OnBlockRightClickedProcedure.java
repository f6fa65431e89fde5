/*
 * Handles a right-click on a cake block. It first reads which way the block faces, and for each of
 * the four horizontal directions it runs the same sequence. That sequence tops up a player value,
 * moves the entity between dimensions depending on the world's current key, and then replaces the
 * block with NETHER_CAKE_5 while keeping its properties and direction. When the world's key is
 * Level.f_46428_, server commands teleport the entity into the Nether at the block's coordinates
 * and build a small cleared room with a netherrack floor there. When it is Level.f_46429_, a
 * ServerPlayer is moved to the f_46428_ level and its client state is resent. The branches are
 * tested in the order NORTH, SOUTH, WEST, EAST and differ only in the Direction they match and
 * write back.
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
 * Stateless holder for the static execute method; nothing is kept between calls.
 */
public class NetherCake4OnBlockRightClickedProcedure {
	/**
	 * x, y and z are the clicked block's coordinates; they become a BlockPos for state reads and a
	 * Vec3 origin for commands, so every "~" offset in the commands counts from this point.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before anything is read or changed, so the block stays as it
		// is.
		if (entity == null)
			return;
		// Anonymous helper that derives a Direction from the block state at pos; a fresh copy is
		// built for each of the four tests, and each copy reads the state again.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				// A "facing" property whose value is a Direction is returned as is, e.g. a state
				// with facing=west yields WEST and only the third branch runs.
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property != null && _bs.m_61143_(_property) instanceof Direction _dir)
					return _dir;
				// Without a usable facing, an "axis" property value is passed with
				// AxisDirection.POSITIVE to m_122387_ to obtain a Direction.
				_property = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_property != null && _bs.m_61143_(_property) instanceof Direction.Axis _dir)
					return Direction.m_122387_(_dir, Direction.AxisDirection.POSITIVE);
				// Blocks with neither property report NORTH and so take the NORTH branch, while a
				// facing of UP or DOWN matches none of the four branches and the click changes
				// nothing.
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
			// Adds 5 to the value read by m_38702_, caps it at 20 and writes it with m_38705_;
			// e.g. 17 becomes min(22, 20) = 20 and 8 becomes 13. Entities that are not players
			// skip this, and the inner fallback of 0 is never reached because the outer check
			// already requires a Player.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			// A world that is not a Level is treated as having key Level.f_46428_ and enters this
			// branch, but the commands below only run for a ServerLevel.
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				{
					// The source stack carries the clicked position, permission level 4 and the
					// clicking entity, so "@s" selects that entity and "execute in
					// minecraft:the_nether" keeps the same coordinates in that dimension; the
					// target is centred half a block in on x and z and one block above y, on top
					// of the floor laid below.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
										entity).m_81324_(),
								"/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5");
				}
				{
					// Clears a 4 by 4 by 4 cube from x, y, z to x+3, y+3, z+3 in the Nether, both
					// corners inclusive; this source has no entity because the command selects
					// none.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
										null).m_81324_(),
								"/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air");
				}

				{
					// Lays a 4 by 4 netherrack floor on the cube's lowest layer at height y, under
					// the entity placed at y+1; it must come after the air fill, which covers y as
					// well and would otherwise erase the floor.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
										null).m_81324_(),
								"/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack");
				}

			} else if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_) {
				// Only a ServerPlayer passing the m_5776_ check is moved; any other entity skips
				// the move but still gets the block replacement below.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// A player already in the f_46428_ level returns from execute at once, so the
					// block is neither replaced nor turned.
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					// If the server returns no level for the key, the player stays put and control
					// falls through to the replacement.
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						// The game event packet goes out before m_8999_ moves the player into
						// nextLevel at the position from m_8900_ raised by one block, keeping the
						// player's m_146908_ and m_146909_ values.
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						// After the move the client is resent the abilities, each effect listed by
						// m_21220_, and then a level event with id 1032 at BlockPos.f_121853_.
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			{
				// Builds the replacement from NETHER_CAKE_5's state given by m_49966_, then copies
				// onto it each property of the current state whose name also exists on the new
				// block.
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState newState = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_5.get().m_49966_();
				BlockState _bs = world.m_8055_(_pos);
				// carry over matching properties from the old state
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bs.m_61148_().entrySet()) {
					// Matching is by name, so a property only the old block has is dropped and one
					// only the new block has keeps its default.
					Property _property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && newState.m_61143_(_property) != null)
						try {
							// If setting a value throws, the exception is swallowed, that property
							// keeps the new block's default and the loop goes on with the rest.
							newState =
									newState.m_61124_(_property, (Comparable<?>) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The block is written once, after every matching property has been copied, with
				// flag 3.
				world.m_7731_(_pos, newState, 3);
			}
			{
				// Re-reads the state just written and sets its direction to the one this branch
				// matched, so the new block faces the same way even where the copy above left a
				// default.
				final Direction _dir = Direction.NORTH;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				// A "facing" DirectionProperty is only set when its possible values include NORTH;
				// otherwise the "axis" fallback is tried.
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					// The fallback sets the axis that m_122434_ gives for NORTH when the
					// EnumProperty lists it; with neither property the state is left unchanged.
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
				if (_property != null && _bs.m_61143_(_property) instanceof Direction.Axis _dir)
					return Direction.m_122387_(_dir, Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
			// Same sequence as the NORTH branch; only the Direction matched here and written back
			// at the end is SOUTH.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				{
					// Worked example: a click at block (10, 64, -3) sends the entity to (10.5, 65,
					// -2.5) in the Nether.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
										entity).m_81324_(),
								"/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5");
				}
				{
					// For that click the air fill covers x 10 to 13, y 64 to 67 and z -3 to 0,
					// which is 64 blocks.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
										null).m_81324_(),
								"/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air");
				}

				{
					// The floor then covers x 10 to 13 and z -3 to 0 at y 64, which is 16
					// netherrack blocks.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
										null).m_81324_(),
								"/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack");
				}

			} else if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// As in the NORTH branch, this early return skips both the replacement and the
					// direction write.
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
				BlockPos _pos = new BlockPos(x, y, z);
				// Every branch places the same NETHER_CAKE_5 block; only the direction applied
				// afterwards differs.
				BlockState newState = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_5.get().m_49966_();
				BlockState _bs = world.m_8055_(_pos);
				// carry over matching properties from the old state
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bs.m_61148_().entrySet()) {
					Property _property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && newState.m_61143_(_property) != null)
						try {
							newState =
									newState.m_61124_(_property, (Comparable<?>) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, newState, 3);
			}
			{
				// Writing SOUTH back means a south-facing cake becomes a south-facing
				// NETHER_CAKE_5.
				final Direction _dir = Direction.SOUTH;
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
				if (_property != null && _bs.m_61143_(_property) instanceof Direction.Axis _dir)
					return Direction.m_122387_(_dir, Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
			// WEST branch: the same value top-up, dimension move and replacement as above.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				{
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
										entity).m_81324_(),
								"/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5");
				}
				{
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
										null).m_81324_(),
								"/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air");
				}

				{
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
										null).m_81324_(),
								"/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack");
				}

			} else if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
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
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState newState = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_5.get().m_49966_();
				BlockState _bs = world.m_8055_(_pos);
				// carry over matching properties from the old state
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bs.m_61148_().entrySet()) {
					Property _property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && newState.m_61143_(_property) != null)
						try {
							newState =
									newState.m_61124_(_property, (Comparable<?>) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Flag 3 again; the direction write below is a second, separate block update.
				world.m_7731_(_pos, newState, 3);
			}
			{
				// WEST is only applied when the property's possible values list it; otherwise the
				// axis fallback decides.
				final Direction _dir = Direction.WEST;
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
				if (_property != null && _bs.m_61143_(_property) instanceof Direction.Axis _dir)
					return Direction.m_122387_(_dir, Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
			// EAST is the last test; a block facing any other way, including UP or DOWN, falls
			// through and the method ends with no change.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				{
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
										entity).m_81324_(),
								"/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5");
				}
				{
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
										null).m_81324_(),
								"/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air");
				}

				{
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
										null).m_81324_(),
								"/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack");
				}

			} else if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// The player's position comes from m_8900_ on the destination level, not
						// from the clicked block, unlike the command teleport in the f_46428_
						// case.
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState newState = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_5.get().m_49966_();
				BlockState _bs = world.m_8055_(_pos);
				// carry over matching properties from the old state
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bs.m_61148_().entrySet()) {
					Property _property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && newState.m_61143_(_property) != null)
						try {
							newState =
									newState.m_61124_(_property, (Comparable<?>) entry.getValue());
						} catch (Exception e) {
						}
				}
				// By this point the player may already have left the world, but the block is still
				// replaced through the world passed in.
				world.m_7731_(_pos, newState, 3);
			}
			{
				// EAST is written back last, so an east-facing cake keeps facing east after the
				// swap.
				final Direction _dir = Direction.EAST;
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
