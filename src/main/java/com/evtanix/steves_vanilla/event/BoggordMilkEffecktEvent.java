package com.evtanix.steves_vanilla.event;

import net.minecraft.world.entity.LivingEntity;

/**
 * Drinking boggord milk cures like a bucket of milk: every active effect is removed.
 */
public class BoggordMilkEffecktEvent {
    public static void execute(LivingEntity entity) {
        entity.m_21219_();
    }
}
