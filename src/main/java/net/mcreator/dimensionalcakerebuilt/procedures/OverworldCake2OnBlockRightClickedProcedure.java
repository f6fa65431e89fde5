/*
 * Reads the direction of the block at (x, y, z) from its "facing" or "axis" property. For north,
 * south, west or east it runs the same three steps and then writes that direction back onto the
 * block. First, a value on the player's m_36324_ object rises by 5, capped at 20. Next, a
 * ServerPlayer not already in Level.f_46428_ is moved there and its abilities and effects are
 * resent. Last, the block is swapped for OVERWORLD_CAKE_3, carrying over properties with matching
 * names. A null entity, or a direction of up or down, leaves everything unchanged.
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

public class OverworldCake2OnBlockRightClickedProcedure {
	/**
	 * world must still hold the original block when this is called, because both the direction
	 * check and the property copy read its current state.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before anything else, so the block is not replaced either,
		// even though the block swap itself never touches the entity.
		if (entity == null)
			return;
		// Each branch builds its own anonymous helper to read the direction, and the four copies
		// are identical; because of the else-if chain, at most one branch runs per call.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				// "facing" is tried first, and its value is returned only when it really is a
				// Direction, so a property of that name holding another type falls through to the
				// axis check.
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property != null && _bs.m_61143_(_property) instanceof Direction _dir)
					return _dir;
				_property = _bs.m_60734_().m_49965_().m_61081_("axis");
				// An axis value becomes a Direction by pairing it with the POSITIVE AxisDirection;
				// the result still has to equal one of the four tested directions for anything to
				// happen.
				if (_property != null && _bs.m_61143_(_property) instanceof Direction.Axis _axis)
					return Direction.m_122387_(_axis, Direction.AxisDirection.POSITIVE);
				// Blocks with neither property report NORTH, which sends them into this first
				// branch.
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
			{
				// This applies to any Player, not only a ServerPlayer, so it still runs when the
				// move below is skipped.
				if (entity instanceof Player _player) {
					// Reads the current value, adds 5 and caps it with Math.min at 20: 17 becomes
					// min(22, 20) = 20, while 10 becomes 15.
					_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
				}
			}
			// The move only happens for a ServerPlayer whose level's m_5776_ returns false.
			if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
				ResourceKey<Level> destinationType = Level.f_46428_;
				ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
				// If the target level is missing on this server, or the player is already in it,
				// nothing is sent and the player stays put; the block swap below still happens.
				if (nextLevel != null && _player.f_19853_.m_46472_() != destinationType) {
					// The game event packet is sent before the move, so the client receives it
					// ahead of the level change.
					_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					// The target point is the position from the target level's m_8900_, raised by
					// one on y, so (0, 64, 0) puts the player at y 65; the player's m_146908_ and
					// m_146909_ values are passed through unchanged.
					_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
					// After the move, the abilities and then every active effect from m_21220_ are
					// sent again, one packet per effect, over this player's f_8906_ connection.
					_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effectinstance : _player.m_21220_())
						_player.f_8906_.m_141995_((new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance)));
					// Sent last, after the effect packets, and only to this player.
					_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			BlockPos blockPos = new BlockPos(x, y, z);

			// Starts from the default state of OVERWORLD_CAKE_3, so any property the old block
			// lacks keeps its default value.
			BlockState newState = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_3.get().m_49966_();
			BlockState oldState = world.m_8055_(blockPos);
			// Properties are matched by the key from m_61708_, passed to the same lookup used for
			// "facing" above, so any same-named property on the new block receives the old value.
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
				Property stateProperty = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				// The raw Property and Comparable types let the value be set without the generics
				// having to agree; the null check skips names the new block does not define.
				if (stateProperty != null && newState.m_61143_(stateProperty) != null) {
					// If the new block's property rejects the old value, m_61124_ throws, and that
					// property keeps the value newState already had while the loop moves on to the
					// next entry.
					try {
						newState = newState.m_61124_(stateProperty, (Comparable) entry.getValue());
					} catch (Exception e) {
						// Values the new block cannot take are skipped
					}
				}
			}
			// The new state is written before the direction is set, so the reads below see
			// OVERWORLD_CAKE_3 and not the old block.
			world.m_7731_(blockPos, newState, 3);
			// The direction this branch matched is written back explicitly, so it holds even if
			// the copy loop skipped it.
			Direction facing = Direction.NORTH;
			BlockPos pos = new BlockPos(x, y, z);
			// The block is read again rather than reusing newState, so the direction is applied to
			// whatever now stands at the position.
			BlockState posState = world.m_8055_(pos);
			Property<?> property = posState.m_60734_().m_49965_().m_61081_("facing");
			// A "facing" property is used only when its allowed values from m_6908_ include this
			// direction. Otherwise an "axis" property is tried with the direction's axis, and if
			// neither fits, the block keeps its copied state.
			if (property instanceof DirectionProperty dp && dp.m_6908_().contains(facing)) {
				world.m_7731_(pos, posState.m_61124_(dp, facing), 3);
			} else {
				property = posState.m_60734_().m_49965_().m_61081_("axis");
				if (property instanceof EnumProperty ap && ap.m_6908_().contains(facing.m_122434_()))
					world.m_7731_(pos, posState.m_61124_(ap, facing.m_122434_()), 3);
			}
		} else if (new Object() {
			// Same lookup as in the first branch, run again on the block, which is still the
			// original because no earlier branch matched.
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
			{
				// The same +5 step capped at 20 as in the north branch.
				if (entity instanceof Player _player) {
					_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
				}
			}
			if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
				ResourceKey<Level> destinationType = Level.f_46428_;
				ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
				if (nextLevel != null && _player.f_19853_.m_46472_() != destinationType) {
					_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
					_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effectinstance : _player.m_21220_())
						_player.f_8906_.m_141995_((new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance)));
					_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			BlockPos blockPos = new BlockPos(x, y, z);

			// The replacement matches the north branch; only the direction written afterwards
			// differs.
			BlockState newState = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_3.get().m_49966_();
			BlockState oldState = world.m_8055_(blockPos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
				Property stateProperty = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (stateProperty != null && newState.m_61143_(stateProperty) != null) {
					try {
						newState = newState.m_61124_(stateProperty, (Comparable) entry.getValue());
					} catch (Exception e) {
						// Values the new block cannot take are skipped
					}
				}
			}
			world.m_7731_(blockPos, newState, 3);
			// SOUTH is forced here, the value this branch matched.
			Direction facing = Direction.SOUTH;
			BlockPos pos = new BlockPos(x, y, z);
			BlockState posState = world.m_8055_(pos);
			Property<?> property = posState.m_60734_().m_49965_().m_61081_("facing");
			if (property instanceof DirectionProperty dp && dp.m_6908_().contains(facing)) {
				world.m_7731_(pos, posState.m_61124_(dp, facing), 3);
			} else {
				property = posState.m_60734_().m_49965_().m_61081_("axis");
				if (property instanceof EnumProperty ap && ap.m_6908_().contains(facing.m_122434_()))
					world.m_7731_(pos, posState.m_61124_(ap, facing.m_122434_()), 3);
			}
		} else if (new Object() {
			// Third run of the same lookup, reached only when the block faced neither north nor
			// south.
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
			{
				if (entity instanceof Player _player) {
					_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
				}
			}
			if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
				ResourceKey<Level> destinationType = Level.f_46428_;
				ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
				if (nextLevel != null && _player.f_19853_.m_46472_() != destinationType) {
					_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
					_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effectinstance : _player.m_21220_())
						_player.f_8906_.m_141995_((new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance)));
					_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			BlockPos blockPos = new BlockPos(x, y, z);

			// The west branch repeats the replacement and the property copy unchanged.
			BlockState newState = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_3.get().m_49966_();
			BlockState oldState = world.m_8055_(blockPos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
				Property stateProperty = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (stateProperty != null && newState.m_61143_(stateProperty) != null) {
					try {
						newState = newState.m_61124_(stateProperty, (Comparable) entry.getValue());
					} catch (Exception e) {
						// Values the new block cannot take are skipped
					}
				}
			}
			world.m_7731_(blockPos, newState, 3);
			// WEST is written back only when the block's "facing" or "axis" property can hold it.
			Direction facing = Direction.WEST;
			BlockPos pos = new BlockPos(x, y, z);
			BlockState posState = world.m_8055_(pos);
			Property<?> property = posState.m_60734_().m_49965_().m_61081_("facing");
			if (property instanceof DirectionProperty dp && dp.m_6908_().contains(facing)) {
				world.m_7731_(pos, posState.m_61124_(dp, facing), 3);
			} else {
				property = posState.m_60734_().m_49965_().m_61081_("axis");
				if (property instanceof EnumProperty ap && ap.m_6908_().contains(facing.m_122434_()))
					world.m_7731_(pos, posState.m_61124_(ap, facing.m_122434_()), 3);
			}
		} else if (new Object() {
			// This is the last check: a block reporting UP or DOWN skips all four branches, so
			// neither the player nor the block changes.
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
			{
				if (entity instanceof Player _player) {
					// The same +5 capped at 20; a value already at 20 stays at 20.
					_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
				}
			}
			// The east branch moves the player exactly as the other branches do.
			if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
				ResourceKey<Level> destinationType = Level.f_46428_;
				ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
				if (nextLevel != null && _player.f_19853_.m_46472_() != destinationType) {
					_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
					_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effectinstance : _player.m_21220_())
						_player.f_8906_.m_141995_((new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance)));
					_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			BlockPos blockPos = new BlockPos(x, y, z);

			BlockState newState = DimensionalCakeRebuiltModBlocks.OVERWORLD_CAKE_3.get().m_49966_();
			BlockState oldState = world.m_8055_(blockPos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
				Property stateProperty = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (stateProperty != null && newState.m_61143_(stateProperty) != null) {
					try {
						newState = newState.m_61124_(stateProperty, (Comparable) entry.getValue());
					} catch (Exception e) {
						// Values the new block cannot take are skipped
					}
				}
			}
			world.m_7731_(blockPos, newState, 3);
			// EAST is written last, after the block swap above.
			Direction facing = Direction.EAST;
			BlockPos pos = new BlockPos(x, y, z);
			BlockState posState = world.m_8055_(pos);
			Property<?> property = posState.m_60734_().m_49965_().m_61081_("facing");
			if (property instanceof DirectionProperty dp && dp.m_6908_().contains(facing)) {
				world.m_7731_(pos, posState.m_61124_(dp, facing), 3);
			} else {
				property = posState.m_60734_().m_49965_().m_61081_("axis");
				// Each branch ends with this write, and no code follows the chain, so the call
				// returns here.
				if (property instanceof EnumProperty ap && ap.m_6908_().contains(facing.m_122434_()))
					world.m_7731_(pos, posState.m_61124_(ap, facing.m_122434_()), 3);
			}
		}
	}
}
