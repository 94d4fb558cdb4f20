/*
 * Exercises the mod's event handlers without a game. It loads the registered config specs from a
 * folder, makes one mob per entity id, and fires join, fall-damage and two living-tick events at
 * each mob. run returns one line per mob, in id order: the other mobs it would target, whether the
 * fall was cancelled, its speed on land and in water, and its fire ticks. main prints these lines
 * for a daytime level whose surface is at y 64.
 */
package com.example.simplevs;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleServer {

    public static void main(String[] args) {
        run(Path.of("config"), new Level(true, 64), args).forEach(System.out::println);
    }

    public static List<String> run(Path configDir, Level level, String... ids) {
        // Constructed before the loop below, which loads only the specs already in
        // ModLoadingContext. A COMMON spec is read from and saved to
        // configDir/simplevs-common.toml.
        new ExampleMod();
        ModLoadingContext.get().configs.forEach((type, spec) -> spec.load(configDir.resolve("simplevs-" + type.name().toLowerCase() + ".toml")));

        List<Mob> mobs = new ArrayList<>();
        for (String id : ids) {
            // Each mob gets a fresh Object as its type, so registering the id under it lets getKey
            // map the mob back to its own id.
            Mob mob = new Mob(new Object(), level);
            ForgeRegistries.ENTITY_TYPES.register(id, mob.m_6095_());
            mobs.add(mob);
            ExampleMod.EventHandler.onEntityJoin(new EntityJoinLevelEvent(mob));
        }

        List<String> lines = new ArrayList<>();
        for (Mob mob : mobs) {
            String line = ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_()) + " targets";
            for (Mob other : mobs) {
                // A mob never lists itself. Another mob is listed when any goal in the selector
                // has a condition that accepts it.
                if (other != mob && mob.f_21346_.goals.keySet().stream().anyMatch(goal -> goal.conditions().test(other))) {
                    line += " " + ForgeRegistries.ENTITY_TYPES.getKey(other.m_6095_());
                }
            }
            LivingHurtEvent fall = new LivingHurtEvent(mob, new DamageSource(DamageTypes.f_268671_));
            ExampleMod.EventHandler.onEntityDamage(fall);
            // Set before the ticks, so the report shows whether a handler cleared these 160 fire
            // ticks.
            mob.m_7311_(160);
            var speed = mob.m_21051_(Attributes.f_22279_);
            ExampleMod.EventHandler.onLivingTick(new LivingEvent.LivingTickEvent(mob));
            double landSpeed = speed.m_22135_();
            // The same speed instance is read again, after a second tick in water.
            mob.inWater = true;
            ExampleMod.EventHandler.onLivingTick(new LivingEvent.LivingTickEvent(mob));
            lines.add(String.format(Locale.ROOT, "%s, fall damage cancelled %b, speed %.3f on land, speed %.3f in water, fire ticks %d",
                line, fall.isCanceled(), landSpeed, speed.m_22135_(), mob.fireTicks));
        }
        return lines;
    }
}
