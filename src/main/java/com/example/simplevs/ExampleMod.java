/*
 * Pits configured mob types against each other and changes their behaviour through Forge events,
 * driven by one common config. When a mob joins a level, its registry id decides whether it gains
 * a target goal aimed at mobs from the opposite list. Hurt events are cancelled for listed types
 * on one damage type. Each living tick handles the sun list and a speed modifier for three zombie
 * ids. Every handler reads the config values live, so each check sees the current lists.
 */
package com.example.simplevs;

import java.util.List;
import java.util.UUID;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("simplevs")
public class ExampleMod {
    // UUID pour notre modificateur de vitesse
    private static final UUID SPEED_MODIFIER_ID = UUID.fromString("d610b19d-7de3-475b-869a-92c813517116");

    public ExampleMod() {
        // Registers Config.SPEC as a COMMON config; the handlers' get() calls read values through
        // this spec.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * The annotation registers these static handlers on Forge's default event bus.
     */
    @Mod.EventBusSubscriber(modid = "simplevs")
    public static class EventHandler {
        
        @SubscribeEvent
        public static void onEntityJoin(EntityJoinLevelEvent event) {
            // Only Mob instances are handled, and mobs whose type has no registry key are skipped.
            if (event.getEntity() instanceof Mob mob) {
                var key = ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_());
                if (key == null) return;
                String mobId = key.toString();

                // A type listed in both APO and HUNTER lists only takes this branch, so it never
                // gets the reverse goal.
                if (Config.APO_IDS.get().contains(mobId)) {
                    // The goal is passed with priority 2 to m_25352_ on f_21346_. The arguments
                    // 10, true and false are the random check interval and the must-see and
                    // must-reach flags. The predicate keeps only targets whose type id is in
                    // HUNTER_IDS.
                    mob.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(mob, Mob.class, 10, true, false, 
                        (target) -> {
                            // The lambda resolves the target's id on every evaluation, so later
                            // config edits change who is targeted without re-adding the goal.
                            var targetKey = ForgeRegistries.ENTITY_TYPES.getKey(target.m_6095_());
                            return targetKey != null && Config.HUNTER_IDS.get().contains(targetKey.toString());
                        }));
                } else if (Config.HUNTER_IDS.get().contains(mobId)) {
                    // Mirrors the branch above: hunters target mobs whose id is in APO_IDS.
                    mob.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(mob, Mob.class, 10, true, false, 
                        (target) -> {
                            var targetKey = ForgeRegistries.ENTITY_TYPES.getKey(target.m_6095_());
                            return targetKey != null && Config.APO_IDS.get().contains(targetKey.toString());
                        }));
                }
            }
        }

        @SubscribeEvent
        public static void onEntityDamage(LivingHurtEvent event) {
            if (event.getEntity() instanceof Mob mob) {
                var key = ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_());
                if (key == null) return;
                String mobId = key.toString();

                // Both conditions must hold: the type is in NO_FALL_DAMAGE_IDS and the source
                // matches DamageTypes.f_268671_. Cancelling the hurt event means no damage is
                // applied.
                if (Config.NO_FALL_DAMAGE_IDS.get().contains(mobId) && event.getSource().m_276093_(DamageTypes.f_268671_)) {
                    event.setCanceled(true);
                }
            }
        }

        @SubscribeEvent
        public static void onLivingTick(LivingEvent.LivingTickEvent event) {
            if (event.getEntity() instanceof Mob mob) {
                var key = ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_());
                if (key == null) return;
                String mobId = key.toString();

                // Logique pour le soleil
                if (Config.NO_SUN_BURN_IDS.get().contains(mobId)) {
                    // Runs every tick, so the two calls below repeat for as long as these three
                    // checks hold.
                    if (mob.m_9236_().m_46461_() && mob.m_9236_().m_45527_(mob.m_20183_()) && !mob.m_20077_()) {
                        mob.m_7311_(0);
                        mob.m_20095_();
                    }
                }

                // Logique pour les zombies (et variantes) : Modificateur de vitesse
                if (mobId.equals("minecraft:zombie") || mobId.equals("minecraft:drowned") || mobId.equals("minecraft:husk")) {
                    var speedAttr = mob.m_21051_(Attributes.f_22279_);
                    if (speedAttr != null) {
                        var currentMod = speedAttr.m_22111_(SPEED_MODIFIER_ID);
                        // m_20069_ picks between the two multipliers; both default to 0.0, which
                        // means no modifier.
                        double targetBoost = mob.m_20069_() ? 
                            Config.ZOMBIE_WATER_SPEED_MULT.get() : 
                            Config.ZOMBIE_LAND_SPEED_MULT.get();

                        if (targetBoost > 0) {
                            // The modifier is replaced only when its amount differs, so an
                            // unchanged boost does no work per tick. The old one is removed first
                            // so at most one modifier with this UUID exists. Example: with land
                            // 0.5 and water 2.0, entering water swaps 0.5 for 2.0, and
                            // MULTIPLY_TOTAL scales the final speed by 1 + 2.0, which is 3x.
                            if (currentMod == null || currentMod.m_22218_() != targetBoost) {
                                if (currentMod != null) speedAttr.m_22120_(SPEED_MODIFIER_ID);
                                speedAttr.m_22118_(new AttributeModifier(SPEED_MODIFIER_ID, "SimpleVS Speed", targetBoost, AttributeModifier.Operation.MULTIPLY_TOTAL));
                            }
                        } else if (currentMod != null) {
                            speedAttr.m_22120_(SPEED_MODIFIER_ID);
                        }
                    }
                }
            }
        }
    }

    /**
     * The static block defines every entry inside the "Simple VS Settings" section before building
     * SPEC.
     */
    public static class Config {
        /**
         * Declared before the static block, so it is initialized before the block uses it.
         */
        public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
        public static final ForgeConfigSpec SPEC;
        
        public static final ForgeConfigSpec.ConfigValue<List<? extends String>> APO_IDS;
        public static final ForgeConfigSpec.ConfigValue<List<? extends String>> HUNTER_IDS;
        public static final ForgeConfigSpec.ConfigValue<List<? extends String>> NO_FALL_DAMAGE_IDS;
        public static final ForgeConfigSpec.ConfigValue<List<? extends String>> NO_SUN_BURN_IDS;
        
        public static final ForgeConfigSpec.DoubleValue ZOMBIE_LAND_SPEED_MULT;
        public static final ForgeConfigSpec.DoubleValue ZOMBIE_WATER_SPEED_MULT;

        static {
            BUILDER.push("Simple VS Settings");
            
            // Each entry must be a String and is matched against full registry ids such as
            // "minecraft:zombie".
            APO_IDS = BUILDER.defineList("apo_entities", List.of("minecraft:zombie"), o -> o instanceof String);
            HUNTER_IDS = BUILDER.defineList("hunter_entities", List.of("minecraft:pillager"), o -> o instanceof String);
            
            // Valeur par défaut à 0.0
            ZOMBIE_LAND_SPEED_MULT = BUILDER.defineInRange("zombie_land_speed", 0.0D, 0.0D, 10.0D);
            // Both speed values are bounded to 0.0 through 10.0 by the spec.
            ZOMBIE_WATER_SPEED_MULT = BUILDER.defineInRange("zombie_water_speed", 0.0D, 0.0D, 10.0D);
            
            NO_FALL_DAMAGE_IDS = BUILDER.defineList("no_fall_entities", List.of("minecraft:zombie"), o -> o instanceof String);
            NO_SUN_BURN_IDS = BUILDER.defineList("no_sun_burn_entities", List.of("minecraft:zombie", "minecraft:skeleton", "minecraft:stray"), o -> o instanceof String);
            
            BUILDER.pop();
            // Built last so that SPEC contains every value defined above.
            SPEC = BUILDER.build();
        }
    }
}
