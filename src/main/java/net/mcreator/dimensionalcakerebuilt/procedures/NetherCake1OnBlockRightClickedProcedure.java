/*
 * Handles a right-click on a stage-one nether cake. The direction read from the cake's "facing" or
 * "axis" property picks one of four branches, NORTH, SOUTH, WEST or EAST, and each branch does the
 * same work with only its direction constant changed. A clicking player gains food. The world's
 * dimension key then chooses one of two trips: in Level.f_46428_, server commands teleport the
 * entity into the_nether and carve out a landing spot; in Level.f_46429_, a server player is moved
 * into Level.f_46428_ and its client is sent fresh packets. Finally the block is swapped for
 * NETHER_CAKE_2 and the branch's direction is written onto it, while a cake reading UP or DOWN
 * matches no branch and the click changes nothing.
 */
package net.mcreator.dimensionalcakerebuilt.procedures;

import com.google.common.collect.UnmodifiableIterator;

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
 * Holds no state; all work happens in the static execute call.
 */
public class NetherCake1OnBlockRightClickedProcedure {
	/**
	 * Every BlockPos here is built from x, y and z, so the block inspected, used as the command
	 * origin and replaced is always the one at those coordinates.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity stops the method before the direction is read, so the cake is not advanced
		// either.
		if (entity == null)
			return;
		// A new helper object is built for each branch test, but nothing is written before a
		// branch is chosen, so all four tests read the same block state.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				// A "facing" property is checked before "axis", and its value is used only when it
				// really is a Direction.
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dir)
					return _dir;
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction.Axis _axis)
					return Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE);
				// A cake with neither property, or with values of other types, counts as NORTH and
				// takes this first branch.
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
			// The +5 is added to whatever value is read, up to 20. For
			// example, 18 becomes 20. An entity that is not a player gets nothing.
			if (entity instanceof Player _player) {
				// The inner instanceof always matches inside this block, so its 0 fallback is
				// never used here.
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			}
			// If world is not a Level, the test falls back to Level.f_46428_ and this branch is
			// taken, but each command below also needs a ServerLevel, so none runs.
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				// These commands run from the cake's position with permission level 4, and the tp
				// moves the clicking entity (@s) to the middle of the cake's block, one block up.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
									entity).m_81324_(),
							("/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5"));
				// Clears a 4 by 4 by 4 cube in the_nether, from the cake's coordinates to +3 on
				// each axis inclusive. For a cake at (10, 64, 20) that is x 10 to 13, y 64 to 67
				// and z 20 to 23, which holds the tp target (10.5, 65, 20.5). This source has a
				// null entity, unlike the tp.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
									null).m_81324_(),
							("/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air"));
				// Runs after the air fill, so the netherrack becomes a 4 by 4 floor on the cube's
				// bottom layer (y 64 in the example), under the entity's feet at y 65; in the
				// other order the air fill would erase it.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
									null).m_81324_(),
							("/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack"));
			} else if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_) {
				// Only a ServerPlayer is moved; other entities still get the food step above and
				// the block swap below.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// This return leaves execute itself, so when the player's own level already
					// has the destination key, the cake is neither replaced nor turned.
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					// If the server has no level for the key, the player stays where it is and the
					// block swap still runs.
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						// This packet is sent before the move, with 0.0F as its value.
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0.0F));
						// The target is the destination level's m_8900_ position raised by one
						// block, and the player's two current angle values are passed through
						// unchanged.
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
								nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						// After the level change, the abilities and then each active effect are
						// sent again, so the client's copy matches the server's.
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						// This level event, id 1032 at BlockPos.f_121853_, is sent last, after all
						// the effects.
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			// Replace with the next cake stage, carrying over matching state properties
			{
				BlockPos _bp = new BlockPos(x, y, z);
				// Starts from the new block's default state, so any property the old cake lacks
				// keeps its default.
				BlockState _bsn = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_2.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				UnmodifiableIterator<Map.Entry<Property<?>, Comparable<?>>> iterator = _bso.m_61148_().entrySet().iterator();
				while (iterator.hasNext()) {
					Map.Entry<Property<?>, Comparable<?>> entry = iterator.next();
					Property<?> property = entry.getKey();
					// Properties are matched by name only, so a value moves across whenever
					// NETHER_CAKE_2 has a property of the same name.
					Property _pn = _bsn.m_60734_().m_49965_().m_61081_(property.m_61708_());
					if (_pn != null && _bsn.m_61143_(_pn) != null)
						try {
							// A value that the new property cannot take throws and is dropped by
							// the empty catch, which leaves that property at its default while the
							// loop goes on with the rest.
							_bsn = (BlockState) _bsn.m_61124_(_pn, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The merged state is written once, after every property has been tried, with flag
				// 3.
				world.m_7731_(_bp, _bsn, 3);
			}
			// The new block is then forced to this branch's direction. This matters for a cake
			// that had no facing or axis property: it was sent here by default, and the step still
			// leaves NETHER_CAKE_2 facing NORTH if it has a facing property.
			Direction _dir = Direction.NORTH;
			BlockPos _pos = new BlockPos(x, y, z);
			// Reads the position again, so this sees the NETHER_CAKE_2 state just written and not
			// the old cake.
			BlockState _bs = world.m_8055_(_pos);
			Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
			// The direction is set only when a facing property exists and allows it; otherwise the
			// axis property is tried.
			if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
				world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
			} else {
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				// In this fallback only the direction's axis is stored, so NORTH and SOUTH, which
				// share an axis, leave the same axis value.
				if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
					world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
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
			// Same capped +5 as in the NORTH branch: a player at 17 reaches 20, one at 3 reaches
			// 8.
			if (entity instanceof Player _player) {
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			}
			// The command origin is again the cake's own coordinates, so the landing spot in
			// the_nether sits at the same x, y and z.
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
									entity).m_81324_(),
							("/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5"));
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
									null).m_81324_(),
							("/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air"));
				// Lays the floor after the clear, so the entity placed at y + 1 stands on
				// netherrack.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
									null).m_81324_(),
							("/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack"));
			} else if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// As in the NORTH branch, this return skips the block swap and the turn below.
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					// Without a destination level, no packet is sent and no move happens, but the
					// swap still runs.
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0.0F));
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
								nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			// Replace with the next cake stage, carrying over matching state properties
			{
				BlockPos _bp = new BlockPos(x, y, z);
				// The SOUTH branch also advances to NETHER_CAKE_2, so every direction leads to the
				// same next stage.
				BlockState _bsn = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_2.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				UnmodifiableIterator<Map.Entry<Property<?>, Comparable<?>>> iterator = _bso.m_61148_().entrySet().iterator();
				while (iterator.hasNext()) {
					Map.Entry<Property<?>, Comparable<?>> entry = iterator.next();
					Property<?> property = entry.getKey();
					Property _pn = _bsn.m_60734_().m_49965_().m_61081_(property.m_61708_());
					if (_pn != null && _bsn.m_61143_(_pn) != null)
						try {
							// Failures are dropped one at a time, so one bad property does not
							// stop the others from being copied.
							_bsn = (BlockState) _bsn.m_61124_(_pn, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bsn, 3);
			}
			// Writing SOUTH here keeps the new block facing the way the old one did when both
			// blocks use a facing property.
			Direction _dir = Direction.SOUTH;
			BlockPos _pos = new BlockPos(x, y, z);
			BlockState _bs = world.m_8055_(_pos);
			Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
			if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
				world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
			} else {
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				// Stores the axis of SOUTH, the same value the NORTH branch would store.
				if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
					world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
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
			// Only a Player gains food; the cap of 20 still holds, so 20 stays 20.
			if (entity instanceof Player _player) {
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			}
			// Same dimension test as before: Level.f_46428_ runs the commands and Level.f_46429_
			// moves the player.
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
									entity).m_81324_(),
							("/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5"));
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
									null).m_81324_(),
							("/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air"));
				// Again the floor covers only the bottom layer of the cleared 4 by 4 by 4 cube.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
									null).m_81324_(),
							("/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack"));
			} else if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_) {
				// A client-side player fails this test, so only the server side moves it.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					// The destination is always Level.f_46428_, whatever direction the cake faces.
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0.0F));
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
								nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			// Replace with the next cake stage, carrying over matching state properties
			{
				BlockPos _bp = new BlockPos(x, y, z);
				// Same swap to NETHER_CAKE_2, merging same-named properties over its default
				// state.
				BlockState _bsn = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_2.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				UnmodifiableIterator<Map.Entry<Property<?>, Comparable<?>>> iterator = _bso.m_61148_().entrySet().iterator();
				while (iterator.hasNext()) {
					Map.Entry<Property<?>, Comparable<?>> entry = iterator.next();
					Property<?> property = entry.getKey();
					Property _pn = _bsn.m_60734_().m_49965_().m_61081_(property.m_61708_());
					if (_pn != null && _bsn.m_61143_(_pn) != null)
						try {
							_bsn = (BlockState) _bsn.m_61124_(_pn, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The swap is written before the direction step below, which reads it back.
				world.m_7731_(_bp, _bsn, 3);
			}
			// WEST can only come from a facing value here, since an axis value always maps to a
			// positive direction.
			Direction _dir = Direction.WEST;
			BlockPos _pos = new BlockPos(x, y, z);
			BlockState _bs = world.m_8055_(_pos);
			Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
			if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
				world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
			} else {
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				// Stores the axis shared by WEST and EAST when the new block has no usable facing
				// property.
				if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
					world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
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
			// Food is raised first, before any teleport or swap, just as in the other branches.
			if (entity instanceof Player _player) {
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			}
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				// The tp uses the clicking entity as its source so that @s selects it; the two
				// fills that follow pass no entity.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
									entity).m_81324_(),
							("/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5"));
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
									null).m_81324_(),
							("/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air"));
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(),
									null).m_81324_(),
							("/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack"));
			} else if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_) {
				// Only a server-side ServerPlayer enters the move below.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0.0F));
						// The player arrives one block above the destination level's m_8900_
						// position, keeping its two angle values.
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
								nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			// Replace with the next cake stage, carrying over matching state properties
			{
				BlockPos _bp = new BlockPos(x, y, z);
				// EAST also advances to NETHER_CAKE_2.
				BlockState _bsn = DimensionalCakeRebuiltModBlocks.NETHER_CAKE_2.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				UnmodifiableIterator<Map.Entry<Property<?>, Comparable<?>>> iterator = _bso.m_61148_().entrySet().iterator();
				while (iterator.hasNext()) {
					Map.Entry<Property<?>, Comparable<?>> entry = iterator.next();
					Property<?> property = entry.getKey();
					Property _pn = _bsn.m_60734_().m_49965_().m_61081_(property.m_61708_());
					if (_pn != null && _bsn.m_61143_(_pn) != null)
						try {
							_bsn = (BlockState) _bsn.m_61124_(_pn, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Written before the read-back below, which must see NETHER_CAKE_2.
				world.m_7731_(_bp, _bsn, 3);
			}
			// EAST can come from a facing value or from an axis whose positive direction is EAST,
			// and it is written back the same way.
			Direction _dir = Direction.EAST;
			BlockPos _pos = new BlockPos(x, y, z);
			BlockState _bs = world.m_8055_(_pos);
			Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
			if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
				world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
			} else {
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				// The axis fallback is skipped when the new block has no "axis" property or its
				// values do not include EAST's axis, and the state from the swap then stays as it
				// is.
				if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
					world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
		}
	}
}
