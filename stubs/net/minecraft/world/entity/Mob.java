// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public class Mob extends Entity {
    public final GoalSelector f_21346_ = new GoalSelector();
    /**
     * Every mob gets base speed 0.23 here; Minecraft's depends on the entity type.
     */
    private final AttributeInstance speed = new AttributeInstance(0.23);
    public Mob(Object type, Level level) { super(type, level); }
    public AttributeInstance m_21051_(String attribute) { return attribute.equals(Attributes.f_22279_) ? speed : null; }
}
