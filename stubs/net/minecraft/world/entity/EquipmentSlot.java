// Stand-in for Minecraft's EquipmentSlot: only what the mod reaches.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND,
    OFFHAND;

    public int m_20749_() {
        return ordinal();
    }
}
