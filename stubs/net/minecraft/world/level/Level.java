// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public record Level(boolean day, int surfaceY) {
    public boolean m_46461_() { return day; }
    /**
     * A y threshold here; Minecraft checks what lies above the position.
     */
    public boolean m_45527_(BlockPos pos) { return pos.y() >= surfaceY; }
}
