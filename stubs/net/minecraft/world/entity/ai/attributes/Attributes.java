// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    /**
     * A string here; Minecraft's MOVEMENT_SPEED is an Attribute object.
     */
    public static final String f_22279_ = "minecraft:generic.movement_speed";
}
