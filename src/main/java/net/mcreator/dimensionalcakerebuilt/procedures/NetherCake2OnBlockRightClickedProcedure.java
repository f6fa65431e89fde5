/*
 * Handles a right-click on a cake block by reading the block's "facing" value, or failing that its
 * "axis" value, and running one of four branches for NORTH, SOUTH, WEST and EAST. The four
 * branches are identical except for the direction written back at the end. Each branch raises the
 * clicking player's value from m_38702_ by 5, capped at 20, and then acts on the block's level. In
 * the level keyed Level.f_46428_ it runs server commands that send the entity into the nether and
 * build a small pad there. In the level keyed Level.f_46429_ it moves a server player to the
 * f_46428_ level at the point given by m_8900_. Last, it swaps the block for NETHER_CAKE_3,
 * carrying over the properties both states share, and sets its facing.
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
 * Holds no state; all work happens inside the static execute, so concurrent calls share nothing
 * but the world passed in.
 */
public class NetherCake2OnBlockRightClickedProcedure {
	/**
	 * The block state read, replaced and turned is always the one at BlockPos(x, y, z), rebuilt
	 * from these doubles in each step. world may be any LevelAccessor, but the commands only run
	 * when it is a ServerLevel.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any block change, so the cake stays at its current
		// stage.
		if (entity == null)
			return;
		// A fresh anonymous helper is built for each test, so the state is read again every time.
		// The tests run in the order NORTH, SOUTH, WEST, EAST, and the first match wins.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				// Looks up a property literally named "facing" in the block's definition; the
				// pattern match accepts its value only if it is a Direction.
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dir)
					return _dir;
				// Without a facing whose value is a Direction, an "axis" property is tried next.
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				// An Axis value is paired with POSITIVE through m_122387_. A block with neither
				// property falls back to NORTH and so always takes this first branch.
				return _prop != null && _bs.m_61143_(_prop) instanceof Direction.Axis _axis ? Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE) : Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
			// Worked example: a current value of 17 gives min(22, 20) = 20, and 8 gives 13. A
			// non-player entity skips this step but still gets everything after it.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			// A LevelAccessor that is not a Level counts as the f_46428_ level here, though the
			// commands still need a ServerLevel to run.
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				// The commands run in this order, each at permission level 4 from a source at (x,
				// y, z). Only this first one carries entity, so @s selects the clicker. Example: a
				// cake at 10, 64, -3 sends it into the nether at 10.5, 65, -2.5.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), entity).m_81324_(),
							"/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5");
				// With no entity attached, this clears a 4 by 4 by 4 box in the nether from the
				// source block to 3 further on each axis. In the example that is 10..13, 64..67,
				// -3..0, which contains the arrival point.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air");
				// Lays one 4 by 4 layer of netherrack at the source height, directly under feet
				// placed at y + 1. It must follow the air fill, which would otherwise erase it.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack");
			} else if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_ && entity instanceof ServerPlayer _player) {
				// The move happens only when the player's level returns false from m_5776_;
				// otherwise the code goes straight to the block replacement.
				if (!_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// This return leaves execute entirely, so a player already in the destination
					// level gets neither the move nor the cake change.
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					// The destination is fetched from the player's server. If it is null, nothing
					// is sent and the player stays put, but the cake is still replaced below.
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// The player lands at the x and z of the destination's m_8900_ position,
						// one block above its y, keeping the rotation read from m_146908_ and
						// m_146909_.
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						// After the move, the abilities and then each active effect are resent on
						// the player's connection, one packet per effect, so the client receives
						// them again for the new level.
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						// The level event with code 1032 at BlockPos.f_121853_ is the last packet
						// of the move.
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			{
				// replace with the next cake stage, keeping the properties both states share
				BlockPos _pos = new BlockPos(x, y, z);
				// Starts from the default state of NETHER_CAKE_3, so any property not copied below
				// keeps its default value.
				BlockState _bs = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_3.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				// Walks every property of the old state. Matching is by name only, so a same-named
				// property on the new block receives the old value.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && _bs.m_61143_(property) != null)
						try {
							// A value the new property rejects throws and is ignored, leaving that
							// property at its default; one mismatch never stops the replacement.
							_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
						} catch (Exception e) {
						}
				}
				// Writes the new state with flag 3; from here on, reads at _pos see the
				// NETHER_CAKE_3 block.
				world.m_7731_(_pos, _bs, 3);
			}
			Direction _dir = Direction.NORTH;
			BlockPos _pos = new BlockPos(x, y, z);
			// Reads the state again after the write, so this turn applies to the new block, not
			// the old one.
			BlockState _bs = world.m_8055_(_pos);
			Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
			// NORTH is set only if the new block has a DirectionProperty named "facing" that
			// allows it.
			if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
				world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
			else {
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				// Failing that, an EnumProperty named "axis" gets NORTH's axis if allowed. A block
				// with neither keeps whatever values were copied.
				if (_prop instanceof EnumProperty _ep && _ep.m_6908_().contains(_dir.m_122434_()))
					world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ep, _dir.m_122434_()), 3);
			}
		} else if (new Object() {
			// Reached only when the first test did not give NORTH. Because that test falls back to
			// NORTH, a block without a usable facing or axis never gets here.
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dir)
					return _dir;
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				return _prop != null && _bs.m_61143_(_prop) instanceof Direction.Axis _axis ? Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE) : Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
			// The feeding, the level handling and the replacement match the NORTH branch step for
			// step.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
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
				if (!_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// The same early return applies here: the cake is left unchanged when the
					// player is already in the f_46428_ level.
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
				// Built from NETHER_CAKE_3 as in the first branch, so every direction moves the
				// cake to the same next block.
				BlockState _bs = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_3.get().m_49966_();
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
			// SOUTH is the only difference from the first branch. If the new block accepted the
			// copied facing, this write sets the same value again.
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
			// Third test, for WEST; the block's state is read a third time at the same position.
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dir)
					return _dir;
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				return _prop != null && _bs.m_61143_(_prop) instanceof Direction.Axis _axis ? Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE) : Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
			// The player's value is capped at 20 here just as in the other branches.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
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
				if (!_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// Leaves execute without replacing the block if the player is already in the
					// destination level.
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
				// Same property copy by name, with rejected values silently falling back to
				// defaults.
				BlockState _bs = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_3.get().m_49966_();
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
			// WEST, or WEST's axis for an axis-based block, is written back after the replacement.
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
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dir)
					return _dir;
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				// An axis of Y, or a facing of UP or DOWN, matches none of the four tests, so
				// execute returns with nothing fed, moved or replaced.
				return _prop != null && _bs.m_61143_(_prop) instanceof Direction.Axis _axis ? Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE) : Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
			// Last branch, EAST; apart from the direction, every effect is the same as in the
			// NORTH branch.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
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
				if (!_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// An early exit here also skips the EAST replacement and turn below.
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
				// The state copy reads the old block before it is overwritten; reversing those two
				// lines would copy NETHER_CAKE_3's own defaults.
				BlockState _bs = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_3.get().m_49966_();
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
			// EAST is written last. The final set is skipped when the new block allows neither
			// this facing nor its axis.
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
