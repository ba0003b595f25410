package com.evtanix.steves_vanilla.item;

import com.evtanix.steves_vanilla.event.BoggordMilkEffecktEvent;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * Uses UseAnim.DRINK, and m_5922_ always builds a fresh empty bucket stack rather than reusing the
 * one passed in.
 */
public class BoggordMilkBucketItem extends Item {
    public BoggordMilkBucketItem() {
        super(new Item.Properties().m_41491_(CreativeModeTab.f_40755_).m_41487_(1).m_41497_(Rarity.COMMON)
                .m_41489_(new FoodProperties.Builder().m_38760_(0).m_38758_(0F).m_38765_().m_38767_()));
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    @Override
    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.DRINK;
    }

    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
        // emptyBucket is created before anything else runs; this same instance is either returned
        // or offered to the player below.
        ItemStack emptyBucket = new ItemStack(Items.f_42446_);
        super.m_5922_(itemstack, world, entity);
        // Runs after super for any LivingEntity, not only players.
        BoggordMilkEffecktEvent.execute(entity);
        // If m_41619_ holds, emptyBucket replaces itemstack as the result. Otherwise itemstack is
        // returned and emptyBucket goes only to a Player.
        if (itemstack.m_41619_()) {
            return emptyBucket;
        } else {
            if (entity instanceof Player player) {
                // m_36176_ runs only when both checks fail: the flag is false and m_36054_ returns
                // false.
                if (!player.m_150110_().f_35937_ && !player.m_150109_().m_36054_(emptyBucket)) {
                    player.m_36176_(emptyBucket, false);
                }
            }

            return itemstack;
        }
    }
}
