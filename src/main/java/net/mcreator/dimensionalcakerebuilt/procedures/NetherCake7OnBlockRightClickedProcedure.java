/*
 * Handles a right-click on a nether cake block whenever an entity is given. A player's m_38702_
 * value rises by 5, capped at 20, and the block at (x, y, z) ends as the default state of
 * Blocks.f_50016_. From a Level.f_46428_ world, three commands run in order: a relative tp into
 * minecraft:the_nether, then an air fill that clears a space around the landing point, then a
 * netherrack fill that lays a floor under it. From a Level.f_46429_ world, a server-side player is
 * instead moved to the Level.f_46428_ level's m_8900_ position, one block up.
 */
package net.mcreator.dimensionalcakerebuilt.procedures;

import java.util.Map;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class NetherCake7OnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Example: 17 + 5 = 22 is capped to 20, while 10 becomes 15.
		if (entity instanceof Player _player)
			_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
		// A non-Level world also lands here through the fallback key, but it is not a ServerLevel,
		// so none of the commands run.
		if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
			if (world instanceof ServerLevel _level) {
				// "~" resolves against the source position, which is the cake's coordinates, while
				// "in the_nether" changes only the dimension; @s, the eater, lands one block up.
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
						_level.m_142572_(), entity).m_81324_(), "/execute in minecraft:the_nether run tp @s ~0.5 ~1 ~0.5");
			}
			// Each axis spans ~ to ~3, which is 4 blocks, so this air fill covers 4 × 4 × 4 = 64
			// blocks. The netherrack fill that follows covers the 4 × 4 = 16 blocks at the cake's
			// own height. Example: a cake at (10, 64, -3) sends the eater to (10.5, 65, -2.5),
			// clears (10, 64, -3) to (13, 67, 0) and floors (10, 64, -3) to (13, 64, 0), so the
			// eater stands on the netherrack.
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
						_level.m_142572_(), null).m_81324_(), "/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~3 ~3 minecraft:air");
			}
			// The fills pass null instead of the entity because neither command uses @s; the floor
			// is laid after the air fill, so it is not cleared again.
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
						_level.m_142572_(), null).m_81324_(), "/execute in minecraft:the_nether run fill ~ ~ ~ ~3 ~ ~3 minecraft:netherrack");
			}
		} else {
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// Returning here also skips the block replacement at the end.
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1), nextLevel.m_8900_().m_123343_(),
								_player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						// Abilities and every active effect are re-sent only after the move, so
						// the client gets them for the new level.
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
		}
		{
			// Replace the cake with air, carrying over any shared block state properties
			BlockPos _bp = new BlockPos(x, y, z);
			BlockState _bs = Blocks.f_50016_.m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				// Properties are matched by the m_61708_ value of the old state's keys; any that
				// the new block lacks come back null and are skipped.
				Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (property != null && _bs.m_61143_(property) != null)
					try {
						// A value the new property rejects throws, and the exception is swallowed,
						// leaving that property at its default.
						_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
	}
}
