/*
 * Handles a right-click on a block by reading the block's direction, then running the same
 * sequence for each of the four horizontal directions: top up a player's food, move the entity
 * between dimensions, and replace the block with END_CAKE_2 facing the same way. Direction comes
 * from the block's "facing" value, else from the positive end of its "axis" value, else defaults
 * to NORTH. The world's key picks the move: Level.f_46428_ runs a teleport command into
 * minecraft:the_end, and Level.f_46430_ moves a server player to the level keyed Level.f_46428_.
 * The four branches differ only in the direction they test and then write back.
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

public class EndCake1OnBlockRightClickedProcedure {
	/**
	 * Takes the clicked block's coordinates and the clicking entity. A null entity returns at once
	 * with no change to the world. The direction lookup is re-run for each branch, so the block
	 * may be read up to four times before one branch matches.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Inline helper that reads the block at the position. A Direction "facing" value is
		// returned as is, an Axis "axis" value becomes that axis's positive direction, and
		// anything else yields NORTH. Example: axis Z gives SOUTH and axis X gives EAST. Axis Y
		// gives UP, which matches none of the four branches, so nothing happens.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dv)
					return _dv;
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction.Axis _dav)
					return Direction.m_122387_(_dav, Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
			// This has no side check, so it runs wherever execute is called. Non-player entities
			// skip it.
			if (entity instanceof Player _player) {
				// New food level is current plus 5, capped at 20, e.g. 18 becomes 20.
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			}
			// If world is not a Level, its key falls back to Level.f_46428_, so this branch is
			// taken for any other LevelAccessor, though the command below still needs a
			// ServerLevel.
			if ((world instanceof Level level ? level.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				{
					if (world instanceof ServerLevel srvlvl) {
						// The command runs at permission level 4 from the block position, and "@s"
						// is the entity that clicked. It only runs on a ServerLevel, so nothing
						// teleports on the client.
						srvlvl.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, srvlvl, 4, "", new TextComponent(""), srvlvl.m_142572_(), entity).m_81324_(),
								"/execute in minecraft:the_end run tp @s 35.79 63.00 -6.27");
					}
				}
			} else if ((world instanceof Level level ? level.m_46472_() : Level.f_46428_) == Level.f_46430_) {
				{
					// Only a ServerPlayer whose level returns false from m_5776_ is moved. Other
					// entities in this dimension stay where they are, but the block below is still
					// swapped.
					if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46428_;
						if (_serverPlayer.f_19853_.m_46472_() == destinationType)
							return;
						// A null lookup means no packets are sent and the player stays put, while
						// the block is still replaced.
						ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							// This game event packet goes out before the move, and the abilities,
							// effect and level event packets go after it, so the client receives
							// them in that order.
							_serverPlayer.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							// The target is the destination level's m_8900_ position raised by one
							// on y, with the player's current m_146908_ and m_146909_ values kept.
							_serverPlayer.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _serverPlayer.m_146908_(),
									_serverPlayer.m_146909_());
							_serverPlayer.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
							// One packet is sent per active effect. With no effects active, the
							// loop sends nothing.
							for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
								_serverPlayer.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_142049_(), _effectinstance));
							_serverPlayer.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
				}
			}
			{
				// Starts from END_CAKE_2's default state and copies over each property of the
				// current block whose name the new block also has, so values such as facing carry
				// across.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bso = world.m_8055_(_bp);
				BlockState _bsp = DimensionalCakeRebuiltModBlocks.END_CAKE_2.get().m_49966_();
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property property = _bsp.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					// Properties the new block lacks are skipped. A value the new property rejects
					// throws, and the exception is swallowed, so that property keeps its default.
					if (property != null && _bsp.m_61143_(property) != null)
						try {
							_bsp = (BlockState) _bsp.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The write uses the original coordinates, not the entity's, so a teleport above
				// does not change which block is replaced.
				world.m_7731_(_bp, _bsp, 3);
			}
			{
				// Re-reads the block just written, so the direction is applied to the END_CAKE_2
				// state. A facing property that accepts NORTH gets NORTH. Otherwise an axis
				// property that accepts Z gets Z. Otherwise the block is left as written.
				Direction _dir = Direction.NORTH;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					// The fallback uses the direction's axis, so NORTH and SOUTH both write Z, and
					// WEST and EAST both write X.
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
		} else if (new Object() {
			// Same lookup as before, run against the block's current state. Besides a facing of
			// SOUTH, an axis of Z also lands in this branch, because its positive end is SOUTH.
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dv)
					return _dv;
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction.Axis _dav)
					return Direction.m_122387_(_dav, Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
			// Same food rule as the NORTH branch: 17 becomes 20 and 10 becomes 15.
			if (entity instanceof Player _player) {
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			}
			// The teleport target is fixed, so every direction sends the entity to the same
			// coordinates in minecraft:the_end, wherever the block stands.
			if ((world instanceof Level level ? level.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				{
					if (world instanceof ServerLevel srvlvl) {
						srvlvl.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, srvlvl, 4, "", new TextComponent(""), srvlvl.m_142572_(), entity).m_81324_(),
								"/execute in minecraft:the_end run tp @s 35.79 63.00 -6.27");
					}
				}
			} else if ((world instanceof Level level ? level.m_46472_() : Level.f_46428_) == Level.f_46430_) {
				{
					// The destination is the level keyed Level.f_46428_ whichever direction
					// matched, with the same packet order as the NORTH branch.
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
			{
				// When the old block has a facing property, its SOUTH value is copied here, and
				// the step below writes SOUTH again.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bso = world.m_8055_(_bp);
				BlockState _bsp = DimensionalCakeRebuiltModBlocks.END_CAKE_2.get().m_49966_();
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property property = _bsp.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && _bsp.m_61143_(property) != null)
						try {
							_bsp = (BlockState) _bsp.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bsp, 3);
			}
			{
				// A facing property gets SOUTH. Otherwise an axis property gets Z.
				Direction _dir = Direction.SOUTH;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
		} else if (new Object() {
			// The helper returns only positive ends for an axis, so an axis can never yield WEST.
			// This branch is reached only through a facing value of WEST.
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dv)
					return _dv;
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction.Axis _dav)
					return Direction.m_122387_(_dav, Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
			// A player already at 20 stays at 20, because the sum is capped by Math.min.
			if (entity instanceof Player _player) {
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			}
			// A block in a dimension keyed neither Level.f_46428_ nor Level.f_46430_ still gives
			// the food top-up and is swapped, but no one is moved.
			if ((world instanceof Level level ? level.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				{
					if (world instanceof ServerLevel srvlvl) {
						srvlvl.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, srvlvl, 4, "", new TextComponent(""), srvlvl.m_142572_(), entity).m_81324_(),
								"/execute in minecraft:the_end run tp @s 35.79 63.00 -6.27");
					}
				}
			} else if ((world instanceof Level level ? level.m_46472_() : Level.f_46428_) == Level.f_46430_) {
				{
					// As in the other branches, only a ServerPlayer qualifies, so a non-player
					// entity clicking in this dimension is not moved.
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
			{
				// Property copying works as in the other branches. A rejected value is swallowed
				// and keeps END_CAKE_2's default.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bso = world.m_8055_(_bp);
				BlockState _bsp = DimensionalCakeRebuiltModBlocks.END_CAKE_2.get().m_49966_();
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property property = _bsp.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && _bsp.m_61143_(property) != null)
						try {
							_bsp = (BlockState) _bsp.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bsp, 3);
			}
			{
				// A facing property gets WEST. Otherwise an axis property gets X.
				Direction _dir = Direction.WEST;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
		} else if (new Object() {
			// EAST is matched by a facing of EAST or by an axis of X. This is the last check, so
			// UP or DOWN falls through with no food, move or block change.
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dv)
					return _dv;
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_prop != null && _bs.m_61143_(_prop) instanceof Direction.Axis _dav)
					return Direction.m_122387_(_dav, Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
			// Example: a food level of 16 becomes 20 and a level of 3 becomes 8.
			if (entity instanceof Player _player) {
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			}
			// Both dimension checks recompute the key from world, and only one of them can match
			// for a given key.
			if ((world instanceof Level level ? level.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				{
					if (world instanceof ServerLevel srvlvl) {
						srvlvl.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, srvlvl, 4, "", new TextComponent(""), srvlvl.m_142572_(), entity).m_81324_(),
								"/execute in minecraft:the_end run tp @s 35.79 63.00 -6.27");
					}
				}
			} else if ((world instanceof Level level ? level.m_46472_() : Level.f_46428_) == Level.f_46430_) {
				{
					// If the server has no level for the destination key, the lookup below gives
					// null and the player is not moved.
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
			{
				// The replacement is always END_CAKE_2, whichever of the four directions matched.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bso = world.m_8055_(_bp);
				BlockState _bsp = DimensionalCakeRebuiltModBlocks.END_CAKE_2.get().m_49966_();
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property property = _bsp.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && _bsp.m_61143_(property) != null)
						try {
							_bsp = (BlockState) _bsp.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The whole state is written at once, and the direction step below then reads it
				// back from the world.
				world.m_7731_(_bp, _bsp, 3);
			}
			{
				// A facing property gets EAST. Otherwise an axis property gets X, which matches
				// what an X axis copied above already holds.
				Direction _dir = Direction.EAST;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
		}
	}
}
