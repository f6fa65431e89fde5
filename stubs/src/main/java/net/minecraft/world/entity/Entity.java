// Stand-in for Minecraft 1.18.2, not the game: an entity's level, position, rotation and id.
package net.minecraft.world.entity;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public abstract class Entity {
	private static int nextId;
	public Level f_19853_;
	protected double x, y, z;
	protected float yRot, xRot;
	private final int id = ++nextId;

	/**
	 * Built from a level alone; the game's entities also take a type.
	 */
	protected Entity(Level level) {
		this.f_19853_ = level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public int m_142049_() {
		return id;
	}

	public MinecraftServer m_20194_() {
		return f_19853_.m_142572_();
	}
}
