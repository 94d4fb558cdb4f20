// Forge stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class LivingHurtEvent extends LivingEvent {
    private final DamageSource source;
    private boolean canceled;
    /**
     * No damage amount, unlike Forge's constructor and getAmount.
     */
    public LivingHurtEvent(Entity entity, DamageSource source) {
        super(entity);
        this.source = source;
    }
    public DamageSource getSource() { return source; }
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
    public boolean isCanceled() { return canceled; }
}
