// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
    private final Object type;
    private final Level level;
    public boolean inWater, inLava;
    public int fireTicks;

    public Entity(Object type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Object m_6095_() { return type; }
    public Level m_9236_() { return level; }
    /**
     * Always (0, 64, 0) here; Minecraft returns the entity's own position.
     */
    public BlockPos m_20183_() { return new BlockPos(0, 64, 0); }
    public boolean m_20069_() { return inWater; }
    public boolean m_20077_() { return inLava; }
    public void m_7311_(int ticks) { fireTicks = ticks; }
    public void m_20095_() { fireTicks = 0; }
}
