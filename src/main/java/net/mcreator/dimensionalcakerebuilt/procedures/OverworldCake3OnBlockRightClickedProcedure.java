/*
 * Reacts to a player using a cake block at (x, y, z) by reading which way that block faces and,
 * for north, south, west or east, running the same steps. It raises the player's food level, sends
 * a server-side player to the overworld's shared spawn point, and swaps the block for the
 * OVERWORLD_CAKE_4 block. Properties with matching names are carried over, and the new block is
 * then turned to the matched direction. The direction comes from a "facing" property, then from an
 * "axis" property, and defaults to north. A direction of up or down matches no branch, so nothing
 * changes.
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

/**
 * Holds no state; its one static method is self-contained, and its four branches differ only in
 * the Direction constant they compare against and write back.
 */
public class OverworldCake3OnBlockRightClickedProcedure {
	/**
	 * The coordinates are doubles and are turned into a new BlockPos each time a position is
	 * needed; world is the level holding the clicked block, and entity is whoever used it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With no entity the method returns before any effect, so the block also stays unchanged.
		if (entity == null)
			return;
		// Each else-if builds its own anonymous resolver and reads the block again; nothing
		// changes the block between these checks, so all four read the same state.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				Direction _dir0 = null;
				BlockState _bs = world.m_8055_(pos);
				Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
				// A "facing" property counts only when its value really is a Direction; otherwise
				// the axis fallback is tried.
				if (property != null && _bs.m_61143_(property) instanceof Direction _value) {
					_dir0 = _value;
				}
				if (_dir0 == null) {
					property = _bs.m_60734_().m_49965_().m_61081_("axis");
					// An axis value becomes the positive direction along that axis, so a Y axis
					// gives up, which no branch accepts.
					if (property != null && _bs.m_61143_(property) instanceof Direction.Axis _value) {
						_dir0 = Direction.m_122387_(_value, Direction.AxisDirection.POSITIVE);
					}
				}
				// A block with neither usable property is treated as facing north and so takes the
				// first branch.
				return _dir0 == null ? Direction.NORTH : _dir0;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
			// Adds 5 to the current food level, up to 20. For example, a level of 12
			// becomes 17.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			// Send the player to the overworld, unless already there
			if (entity instanceof ServerPlayer player && !player.f_19853_.m_5776_()) {
				// The current level key is compared with the overworld key; a player already in
				// the overworld is neither moved nor sent any packets.
				ResourceKey<Level> dimensionType = player.f_19853_.m_46472_();
				ResourceKey<Level> destinationType = Level.f_46428_;
				// nextLevel is null when the server has no level for that key, and then the move
				// is skipped.
				ServerLevel nextLevel = player.f_8924_.m_129880_(destinationType);
				if (nextLevel != null && dimensionType != destinationType) {
					// This packet goes to the player's own connection before the move.
					player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					// The destination is the overworld's shared spawn position, one block higher
					// on the vertical axis, and the player's current rotation is kept.
					player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1), nextLevel.m_8900_().m_123343_(), player.m_146908_(), player.m_146909_());
					// After the move, abilities, each active effect and a level event are sent
					// again to this player's connection only.
					player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(player.m_150110_()));
					for (MobEffectInstance effect : player.m_21220_()) {
						player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(player.m_142049_(), effect));
					}
					player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			// Replace with the next cake stage, carrying over matching properties
			{
				BlockPos pos = new BlockPos(x, y, z);
				// Starts from the default state of the next stage, so any property not copied
				// below keeps its default value.
				BlockState state = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_4.get().m_49966_();
				BlockState oldState = world.m_8055_(pos);
				// Every property of the old block is tried in turn against the new block.
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					// Properties are matched by name only, so a same-named property of a different
					// kind can still be found here.
					Property property = state.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && state.m_61143_(property) != null) {
						// Setting a value the new property does not allow throws; the exception is
						// swallowed and that property keeps its default.
						try {
							state = state.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception ignored) {
						}
					}
				}
				// The block is replaced before the facing step below, which reads this new state
				// back from the world.
				world.m_7731_(pos, state, 3);
			}
			{
				// Re-reads the new block and sets its facing to the branch's direction, so the
				// result does not depend on what the copy loop kept.
				Direction _dir = Direction.NORTH;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				// The direction is written only if the "facing" property is a DirectionProperty
				// that allows it; otherwise an "axis" property that allows the direction's axis is
				// set instead.
				if (_prop instanceof DirectionProperty && ((DirectionProperty) _prop).m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_((DirectionProperty) _prop, _dir), 3);
				else if (_bs.m_60734_().m_49965_().m_61081_("axis") instanceof EnumProperty<?> _axp && _axp.m_6908_().contains(_dir.m_122434_()))
					world.m_7731_(_pos, _bs.m_61124_((EnumProperty<Direction.Axis>) _axp, _dir.m_122434_()), 3);
			}
		} else if (new Object() {
			public Direction getDirection(BlockPos pos) {
				Direction _dir0 = null;
				BlockState _bs = world.m_8055_(pos);
				Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (property != null && _bs.m_61143_(property) instanceof Direction _value) {
					_dir0 = _value;
				}
				if (_dir0 == null) {
					property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (property != null && _bs.m_61143_(property) instanceof Direction.Axis _value) {
						_dir0 = Direction.m_122387_(_value, Direction.AxisDirection.POSITIVE);
					}
				}
				return _dir0 == null ? Direction.NORTH : _dir0;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
			// Same food step as the north branch: a level of 18 becomes 20, not 23, because of the
			// cap.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			// Same overworld move as the north branch, with the same skip for players already
			// there or a missing level.
			if (entity instanceof ServerPlayer player && !player.f_19853_.m_5776_()) {
				ResourceKey<Level> dimensionType = player.f_19853_.m_46472_();
				ResourceKey<Level> destinationType = Level.f_46428_;
				ServerLevel nextLevel = player.f_8924_.m_129880_(destinationType);
				if (nextLevel != null && dimensionType != destinationType) {
					player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1), nextLevel.m_8900_().m_123343_(), player.m_146908_(), player.m_146909_());
					player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(player.m_150110_()));
					for (MobEffectInstance effect : player.m_21220_()) {
						player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(player.m_142049_(), effect));
					}
					player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			{
				BlockPos pos = new BlockPos(x, y, z);
				// Same next-stage swap as the north branch; a "facing" value of south is among the
				// properties carried over by name.
				BlockState state = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_4.get().m_49966_();
				BlockState oldState = world.m_8055_(pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = state.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && state.m_61143_(property) != null) {
						try {
							state = state.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception ignored) {
						}
					}
				}
				world.m_7731_(pos, state, 3);
			}
			{
				// The new block is turned to south, matching the direction that chose this branch.
				Direction _dir = Direction.SOUTH;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty && ((DirectionProperty) _prop).m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_((DirectionProperty) _prop, _dir), 3);
				else if (_bs.m_60734_().m_49965_().m_61081_("axis") instanceof EnumProperty<?> _axp && _axp.m_6908_().contains(_dir.m_122434_()))
					world.m_7731_(_pos, _bs.m_61124_((EnumProperty<Direction.Axis>) _axp, _dir.m_122434_()), 3);
			}
		} else if (new Object() {
			public Direction getDirection(BlockPos pos) {
				Direction _dir0 = null;
				BlockState _bs = world.m_8055_(pos);
				Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (property != null && _bs.m_61143_(property) instanceof Direction _value) {
					_dir0 = _value;
				}
				if (_dir0 == null) {
					property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (property != null && _bs.m_61143_(property) instanceof Direction.Axis _value) {
						_dir0 = Direction.m_122387_(_value, Direction.AxisDirection.POSITIVE);
					}
				}
				return _dir0 == null ? Direction.NORTH : _dir0;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
			// Food is raised by 5 with a cap of 20, as in the other branches.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			if (entity instanceof ServerPlayer player && !player.f_19853_.m_5776_()) {
				ResourceKey<Level> dimensionType = player.f_19853_.m_46472_();
				ResourceKey<Level> destinationType = Level.f_46428_;
				ServerLevel nextLevel = player.f_8924_.m_129880_(destinationType);
				if (nextLevel != null && dimensionType != destinationType) {
					player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1), nextLevel.m_8900_().m_123343_(), player.m_146908_(), player.m_146909_());
					player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(player.m_150110_()));
					for (MobEffectInstance effect : player.m_21220_()) {
						player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(player.m_142049_(), effect));
					}
					player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			{
				BlockPos pos = new BlockPos(x, y, z);
				// Same swap to OVERWORLD_CAKE_4, copying same-named properties and keeping
				// defaults for rejected values.
				BlockState state = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_4.get().m_49966_();
				BlockState oldState = world.m_8055_(pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = state.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && state.m_61143_(property) != null) {
						try {
							state = state.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception ignored) {
						}
					}
				}
				world.m_7731_(pos, state, 3);
			}
			{
				// West is written back, so the new block keeps the orientation of the one it
				// replaces.
				Direction _dir = Direction.WEST;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty && ((DirectionProperty) _prop).m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_((DirectionProperty) _prop, _dir), 3);
				else if (_bs.m_60734_().m_49965_().m_61081_("axis") instanceof EnumProperty<?> _axp && _axp.m_6908_().contains(_dir.m_122434_()))
					world.m_7731_(_pos, _bs.m_61124_((EnumProperty<Direction.Axis>) _axp, _dir.m_122434_()), 3);
			}
		} else if (new Object() {
			public Direction getDirection(BlockPos pos) {
				Direction _dir0 = null;
				BlockState _bs = world.m_8055_(pos);
				Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (property != null && _bs.m_61143_(property) instanceof Direction _value) {
					_dir0 = _value;
				}
				if (_dir0 == null) {
					property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (property != null && _bs.m_61143_(property) instanceof Direction.Axis _value) {
						_dir0 = Direction.m_122387_(_value, Direction.AxisDirection.POSITIVE);
					}
				}
				return _dir0 == null ? Direction.NORTH : _dir0;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
			if (entity instanceof ServerPlayer player && !player.f_19853_.m_5776_()) {
				ResourceKey<Level> dimensionType = player.f_19853_.m_46472_();
				ResourceKey<Level> destinationType = Level.f_46428_;
				ServerLevel nextLevel = player.f_8924_.m_129880_(destinationType);
				if (nextLevel != null && dimensionType != destinationType) {
					player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1), nextLevel.m_8900_().m_123343_(), player.m_146908_(), player.m_146909_());
					player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(player.m_150110_()));
					for (MobEffectInstance effect : player.m_21220_()) {
						player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(player.m_142049_(), effect));
					}
					player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			{
				// Same swap as the other branches, done after any teleport, so it uses the
				// original world and position even if the player has left.
				BlockPos pos = new BlockPos(x, y, z);
				BlockState state = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_4.get().m_49966_();
				BlockState oldState = world.m_8055_(pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = state.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && state.m_61143_(property) != null) {
						try {
							state = state.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception ignored) {
						}
					}
				}
				world.m_7731_(pos, state, 3);
			}
			{
				// East is written back as the final step, and the method ends after this block.
				Direction _dir = Direction.EAST;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty && ((DirectionProperty) _prop).m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_((DirectionProperty) _prop, _dir), 3);
				else if (_bs.m_60734_().m_49965_().m_61081_("axis") instanceof EnumProperty<?> _axp && _axp.m_6908_().contains(_dir.m_122434_()))
					world.m_7731_(_pos, _bs.m_61124_((EnumProperty<Direction.Axis>) _axp, _dir.m_122434_()), 3);
			}
		}
	}
}
