// Stand-in for Minecraft's DamageSource: only what the mod reaches.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSource {
    public static final DamageSource f_146701_ = new DamageSource(null);
    public static final DamageSource f_19314_ = new DamageSource(null);
    public static final DamageSource f_19315_ = new DamageSource(null);
    public static final DamageSource f_19325_ = new DamageSource(null);
    public static final DamageSource f_19318_ = new DamageSource(null);
    private final Entity directEntity;

    public DamageSource(Entity directEntity) {
        this.directEntity = directEntity;
    }

    /**
     * The owner is dropped, while Minecraft's keeps it as the causing entity beside the arrow.
     */
    public static DamageSource m_19346_(AbstractArrow arrow, Entity owner) {
        return new DamageSource(arrow);
    }

    public static DamageSource m_19370_(LivingEntity mob) {
        return new DamageSource(mob);
    }

    public Entity m_7640_() {
        return directEntity;
    }
}
