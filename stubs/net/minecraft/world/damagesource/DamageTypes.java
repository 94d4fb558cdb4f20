// Minecraft stand-in.
package net.minecraft.world.damagesource;

public class DamageTypes {
    /**
     * A plain string here; Minecraft's FALL is a ResourceKey.
     */
    public static final String f_268671_ = "minecraft:fall";
}
