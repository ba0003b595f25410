// Stand-in for Minecraft's DefaultAttributes (Forge fills it from EntityAttributeCreationEvent): only what the mod reaches.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class DefaultAttributes {
    public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    public static Map<Attribute, Double> m_22297_(EntityType<?> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        return supplier == null ? Map.of() : supplier.values();
    }
}
