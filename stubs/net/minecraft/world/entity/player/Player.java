// Stand-in for Minecraft's Player: only what the mod reaches.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();

    public Player(Level level) {
        super(null, level);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public boolean m_7500_() {
        return abilities.f_35937_;
    }

    /**
     * Spawned at the feet with no pickup delay; Minecraft throws it from eye level with one.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrower) {
        ItemEntity entity = new ItemEntity(f_19853_, m_20185_(), m_20186_(), m_20189_(), stack);
        f_19853_.m_7967_(entity);
        return entity;
    }
}
