// Stand-in for Minecraft's Inventory: only what the mod reaches.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>();

    public boolean m_36054_(ItemStack stack) {
        if (f_35974_.size() >= 36) {
            return false;
        }
        f_35974_.add(stack);
        return true;
    }
}
