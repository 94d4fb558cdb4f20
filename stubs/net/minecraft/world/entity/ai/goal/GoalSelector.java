// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;

public class GoalSelector {
    public final Map<NearestAttackableTargetGoal<?>, Integer> goals = new HashMap<>();
    /**
     * Takes only target goals; Minecraft's addGoal takes any Goal.
     */
    public void m_25352_(int priority, NearestAttackableTargetGoal<?> goal) { goals.put(goal, priority); }
}
