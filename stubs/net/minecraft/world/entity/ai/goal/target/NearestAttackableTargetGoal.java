// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/**
 * Only stores its arguments; Minecraft's goal searches for targets.
 */
public record NearestAttackableTargetGoal<T extends Mob>(Mob mob, Class<T> targetClass, int interval, boolean mustSee,
        boolean mustReach, Predicate<Entity> conditions) {}
