/*
 * Runs when the block at x, y, z is used: if the entity is not a player, or is a player whose food
 * level is below 20, it reads which way that block points. For north, south, west or east it adds
 * up to 5 food, moves a server player to another level, applies an effect, sends a chat hint, and
 * replaces the block with END_CAKE_3 turned the same way. All input comes from one dependency map
 * holding entity, x, y, z and world. The four branches run the same steps in the same order and
 * differ only in the direction written back at the end. A block reporting any other direction
 * matches no branch, and the call does nothing.
 */
package net.mcreator.dimensionalcakerebuilt.procedures;

import java.util.Map;

import net.mcreator.dimensionalcakerebuilt.DimensionalCakeRebuiltMod;
import net.mcreator.dimensionalcakerebuilt.init.DimensionalCakeRebuiltModBlocks;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Holds only a static entry point and keeps no state between calls.
 */
public class EndCake2OnBlockRightClickedProcedure {
	/**
	 * Expects each coordinate as an Integer or a Double and the world as a LevelAccessor. It
	 * returns early with no effect when any required value is missing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Checks run in the order entity, x, y, z, world, and the first failure ends the call. A
		// key that is present but holds null returns silently; only an absent key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DimensionalCakeRebuiltMod.LOGGER.warn("Failed to load dependency entity for procedure EndCake2OnBlockRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DimensionalCakeRebuiltMod.LOGGER.warn("Failed to load dependency x for procedure EndCake2OnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DimensionalCakeRebuiltMod.LOGGER.warn("Failed to load dependency y for procedure EndCake2OnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DimensionalCakeRebuiltMod.LOGGER.warn("Failed to load dependency z for procedure EndCake2OnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DimensionalCakeRebuiltMod.LOGGER.warn("Failed to load dependency world for procedure EndCake2OnBlockRightClicked!");
			return;
		}
		// An unchecked cast: a value that is not an Entity throws ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is unboxed and widened; anything else is cast to Double, so a Long or Float
		// throws ClassCastException. Example: Integer 5 becomes 5.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The side tests for the move and the message use the entity's own f_19853_ level, not
		// this world.
		LevelAccessor world = (LevelAccessor) dependencies.get("world");
		// Non-player entities read as 0 and always pass, so they still get the effect and the
		// block swap. A player at 20 skips everything; a player at 19 or less goes on.
		if ((entity instanceof Player ? ((Player) entity).m_36324_().m_38702_() : 0) < 20) {
			// Each test builds a fresh helper that reads the block again. Nothing changes the
			// block before a branch matches, so all four reads see the same state, tested in the
			// order north, south, west, east.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.m_8055_(pos);
						// A facing property of another type throws ClassCastException, which is
						// caught below. The null check covers a block with no facing, which then
						// falls back to its axis.
						DirectionProperty property = (DirectionProperty) _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null)
							return _bs.m_61143_(property);
						// The axis value is always paired with AxisDirection.POSITIVE, so only one
						// of each axis's two directions can come from this path.
						return Direction.m_122387_(_bs.m_61143_((EnumProperty<Direction.Axis>) _bs.m_60734_().m_49965_().m_61081_("axis")), (Direction.AxisDirection.POSITIVE));
					} catch (Exception e) {
					}
					// Reached when reading facing or axis throws, so such a block takes the NORTH
					// branch instead of being skipped.
					return Direction.NORTH;
				}
			}.getDirection(new BlockPos((int) x, (int) y, (int) z)) == Direction.NORTH) {
				// Adds 5 to the current food level, up to 20: 17 becomes 20. This reads the
				// level again rather than reusing the value checked above, so it must stay before
				// anything else that changes hunger.
				if (entity instanceof Player)
					((Player) entity).m_36324_().m_38705_(Math.min((entity instanceof Player ? ((Player) entity).m_36324_().m_38702_() : 0) + 5, 20));
				{
					Entity _ent = entity;
					// The dimension change only runs on the server side and only for a
					// ServerPlayer. Other entities still get the effect and the block swap
					// below.
					if (!_ent.f_19853_.m_5776_() && _ent instanceof ServerPlayer) {
						ResourceKey<Level> destinationType = Level.f_46430_;
						ServerLevel nextWorld = _ent.m_20194_().m_129880_(destinationType);
						// If the server has no level for the fixed key, the player is not moved,
						// but the effect, message and block swap still run. When it exists, the
						// player lands one block above the position nextWorld.m_8900_() gives,
						// keeping the entity's own m_146908_ and m_146909_ values.
						if (nextWorld != null) {
							((ServerPlayer) _ent).f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							((ServerPlayer) _ent).m_8999_(nextWorld, nextWorld.m_8900_().m_123341_(), nextWorld.m_8900_().m_123342_() + 1, nextWorld.m_8900_().m_123343_(), _ent.m_146908_(), _ent.m_146909_());
							((ServerPlayer) _ent).f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(((ServerPlayer) _ent).m_150110_()));
							// After the move, the abilities and every active effect are sent again
							// on the player's own connection, one packet per effect. The game
							// event packet goes before the move and the level event packet goes
							// last.
							for (MobEffectInstance effectinstance : ((ServerPlayer) _ent).m_21220_()) {
								((ServerPlayer) _ent).f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), effectinstance));
							}
							((ServerPlayer) _ent).f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
				}
				// Lasts 2400 ticks, which is 120 seconds at 20 ticks per second, with amplifier 4,
				// meaning level 5. It applies to any living entity on either side, whether or not
				// the move happened.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).m_7292_(new MobEffectInstance(MobEffects.f_19620_, 2400, 4, false, false));
				// Only players get the hint, and only when m_5776_() is false on their level, the
				// same test that guards the move.
				if ((entity instanceof Player) && !entity.f_19853_.m_5776_()) {
					((Player) entity).m_5661_(new TextComponent("Look for coordinates 0 70 0"), (false));
				}
				{
					// The block is replaced with END_CAKE_3, keeping every property the new
					// block shares by name with the old one. A property the new block lacks is
					// skipped. A value it rejects is ignored, and the default is kept.
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					BlockState _bs = DimensionalCakeRebuiltModBlocks.END_CAKE_3.get().m_49966_();
					// The old state must be read before the write below, which replaces it.
					BlockState _bso = world.m_8055_(_bp);
					// Example: an old facing of WEST is set on the new state when END_CAKE_3 has a
					// property named facing that accepts WEST.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						// Matching is by property name only, so an old property pairs with a new
						// one exactly when their names are equal.
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								// Each accepted value yields a new state held in _bs, so later
								// properties build on the earlier ones.
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Written with flag 3. The read below sees this new state, not the old one.
					world.m_7731_(_bp, _bs, 3);
				}
				// Reads the new block again and sets its facing to this branch's direction. If it
				// has no facing, its axis is set to that direction's axis instead. If that also
				// throws, the exception is swallowed and the block keeps the state written above.
				try {
					BlockState _bs = world.m_8055_(new BlockPos((int) x, (int) y, (int) z));
					DirectionProperty _property = (DirectionProperty) _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property != null) {
						// This write matters when the old block gave its direction through axis or
						// through the NORTH fallback. When facing was already copied, it writes
						// the same value again.
						world.m_7731_(new BlockPos((int) x, (int) y, (int) z), _bs.m_61124_(_property, Direction.NORTH), 3);
					} else {
						world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
								_bs.m_61124_((EnumProperty<Direction.Axis>) _bs.m_60734_().m_49965_().m_61081_("axis"), Direction.NORTH.m_122434_()), 3);
					}
				} catch (Exception e) {
				}
			} else if (new Object() {
				// A block whose lookup throws has already taken the NORTH branch, so this helper's
				// NORTH fallback can never match here.
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.m_8055_(pos);
						DirectionProperty property = (DirectionProperty) _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null)
							return _bs.m_61143_(property);
						return Direction.m_122387_(_bs.m_61143_((EnumProperty<Direction.Axis>) _bs.m_60734_().m_49965_().m_61081_("axis")), (Direction.AxisDirection.POSITIVE));
					} catch (Exception e) {
					}
					return Direction.NORTH;
				}
			}.getDirection(new BlockPos((int) x, (int) y, (int) z)) == Direction.SOUTH) {
				// Same steps as the north branch. Only the direction written back at the end
				// differs.
				if (entity instanceof Player)
					((Player) entity).m_36324_().m_38705_(Math.min((entity instanceof Player ? ((Player) entity).m_36324_().m_38702_() : 0) + 5, 20));
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent instanceof ServerPlayer) {
						ResourceKey<Level> destinationType = Level.f_46430_;
						// The same fixed level key as in the north branch. A missing level skips
						// only the move.
						ServerLevel nextWorld = _ent.m_20194_().m_129880_(destinationType);
						if (nextWorld != null) {
							((ServerPlayer) _ent).f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							((ServerPlayer) _ent).m_8999_(nextWorld, nextWorld.m_8900_().m_123341_(), nextWorld.m_8900_().m_123342_() + 1, nextWorld.m_8900_().m_123343_(), _ent.m_146908_(), _ent.m_146909_());
							((ServerPlayer) _ent).f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(((ServerPlayer) _ent).m_150110_()));
							for (MobEffectInstance effectinstance : ((ServerPlayer) _ent).m_21220_()) {
								((ServerPlayer) _ent).f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), effectinstance));
							}
							((ServerPlayer) _ent).f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
				}
				// Same effect values as the other branches: 2400 ticks, amplifier 4.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).m_7292_(new MobEffectInstance(MobEffects.f_19620_, 2400, 4, false, false));
				if ((entity instanceof Player) && !entity.f_19853_.m_5776_()) {
					((Player) entity).m_5661_(new TextComponent("Look for coordinates 0 70 0"), (false));
				}
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					BlockState _bs = DimensionalCakeRebuiltModBlocks.END_CAKE_3.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// The swapped state is written before the direction is set, as in the north
					// branch.
					world.m_7731_(_bp, _bs, 3);
				}
				try {
					BlockState _bs = world.m_8055_(new BlockPos((int) x, (int) y, (int) z));
					DirectionProperty _property = (DirectionProperty) _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property != null) {
						// This branch turns the new block to SOUTH, or to SOUTH's axis when there
						// is no facing.
						world.m_7731_(new BlockPos((int) x, (int) y, (int) z), _bs.m_61124_(_property, Direction.SOUTH), 3);
					} else {
						world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
								_bs.m_61124_((EnumProperty<Direction.Axis>) _bs.m_60734_().m_49965_().m_61081_("axis"), Direction.SOUTH.m_122434_()), 3);
					}
				} catch (Exception e) {
				}
			} else if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.m_8055_(pos);
						DirectionProperty property = (DirectionProperty) _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null)
							return _bs.m_61143_(property);
						return Direction.m_122387_(_bs.m_61143_((EnumProperty<Direction.Axis>) _bs.m_60734_().m_49965_().m_61081_("axis")), (Direction.AxisDirection.POSITIVE));
					} catch (Exception e) {
					}
					return Direction.NORTH;
				}
			}.getDirection(new BlockPos((int) x, (int) y, (int) z)) == Direction.WEST) {
				// Same steps again for a block read as WEST.
				if (entity instanceof Player)
					((Player) entity).m_36324_().m_38705_(Math.min((entity instanceof Player ? ((Player) entity).m_36324_().m_38702_() : 0) + 5, 20));
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent instanceof ServerPlayer) {
						ResourceKey<Level> destinationType = Level.f_46430_;
						ServerLevel nextWorld = _ent.m_20194_().m_129880_(destinationType);
						if (nextWorld != null) {
							((ServerPlayer) _ent).f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							((ServerPlayer) _ent).m_8999_(nextWorld, nextWorld.m_8900_().m_123341_(), nextWorld.m_8900_().m_123342_() + 1, nextWorld.m_8900_().m_123343_(), _ent.m_146908_(), _ent.m_146909_());
							((ServerPlayer) _ent).f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(((ServerPlayer) _ent).m_150110_()));
							for (MobEffectInstance effectinstance : ((ServerPlayer) _ent).m_21220_()) {
								((ServerPlayer) _ent).f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), effectinstance));
							}
							((ServerPlayer) _ent).f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).m_7292_(new MobEffectInstance(MobEffects.f_19620_, 2400, 4, false, false));
				if ((entity instanceof Player) && !entity.f_19853_.m_5776_()) {
					((Player) entity).m_5661_(new TextComponent("Look for coordinates 0 70 0"), (false));
				}
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					BlockState _bs = DimensionalCakeRebuiltModBlocks.END_CAKE_3.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// As in the other branches, the copy happens before the direction write so
					// that the write sees END_CAKE_3.
					world.m_7731_(_bp, _bs, 3);
				}
				try {
					BlockState _bs = world.m_8055_(new BlockPos((int) x, (int) y, (int) z));
					DirectionProperty _property = (DirectionProperty) _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property != null) {
						// This branch turns the new block to WEST, or to WEST's axis when there is
						// no facing.
						world.m_7731_(new BlockPos((int) x, (int) y, (int) z), _bs.m_61124_(_property, Direction.WEST), 3);
					} else {
						world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
								_bs.m_61124_((EnumProperty<Direction.Axis>) _bs.m_60734_().m_49965_().m_61081_("axis"), Direction.WEST.m_122434_()), 3);
					}
				} catch (Exception e) {
				}
			} else if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.m_8055_(pos);
						DirectionProperty property = (DirectionProperty) _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null)
							return _bs.m_61143_(property);
						return Direction.m_122387_(_bs.m_61143_((EnumProperty<Direction.Axis>) _bs.m_60734_().m_49965_().m_61081_("axis")), (Direction.AxisDirection.POSITIVE));
					} catch (Exception e) {
					}
					return Direction.NORTH;
				}
			}.getDirection(new BlockPos((int) x, (int) y, (int) z)) == Direction.EAST) {
				// Same steps again for a block read as EAST, the last test. Any other direction
				// leaves the block and the entity untouched.
				if (entity instanceof Player)
					((Player) entity).m_36324_().m_38705_(Math.min((entity instanceof Player ? ((Player) entity).m_36324_().m_38702_() : 0) + 5, 20));
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent instanceof ServerPlayer) {
						ResourceKey<Level> destinationType = Level.f_46430_;
						ServerLevel nextWorld = _ent.m_20194_().m_129880_(destinationType);
						if (nextWorld != null) {
							((ServerPlayer) _ent).f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							((ServerPlayer) _ent).m_8999_(nextWorld, nextWorld.m_8900_().m_123341_(), nextWorld.m_8900_().m_123342_() + 1, nextWorld.m_8900_().m_123343_(), _ent.m_146908_(), _ent.m_146909_());
							((ServerPlayer) _ent).f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(((ServerPlayer) _ent).m_150110_()));
							for (MobEffectInstance effectinstance : ((ServerPlayer) _ent).m_21220_()) {
								((ServerPlayer) _ent).f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), effectinstance));
							}
							((ServerPlayer) _ent).f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).m_7292_(new MobEffectInstance(MobEffects.f_19620_, 2400, 4, false, false));
				if ((entity instanceof Player) && !entity.f_19853_.m_5776_()) {
					((Player) entity).m_5661_(new TextComponent("Look for coordinates 0 70 0"), (false));
				}
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					BlockState _bs = DimensionalCakeRebuiltModBlocks.END_CAKE_3.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Old properties that END_CAKE_3 lacks or rejects are dropped before this
					// write.
					world.m_7731_(_bp, _bs, 3);
				}
				try {
					BlockState _bs = world.m_8055_(new BlockPos((int) x, (int) y, (int) z));
					DirectionProperty _property = (DirectionProperty) _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property != null) {
						// This branch turns the new block to EAST, or to EAST's axis when there is
						// no facing; a failure is swallowed below.
						world.m_7731_(new BlockPos((int) x, (int) y, (int) z), _bs.m_61124_(_property, Direction.EAST), 3);
					} else {
						world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
								_bs.m_61124_((EnumProperty<Direction.Axis>) _bs.m_60734_().m_49965_().m_61081_("axis"), Direction.EAST.m_122434_()), 3);
					}
				} catch (Exception e) {
				}
			}
		}
	}
}
