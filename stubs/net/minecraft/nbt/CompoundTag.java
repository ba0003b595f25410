// Stand-in for Minecraft's CompoundTag: only what the mod reaches.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void m_128359_(String key, String value) {
        tags.put(key, value);
    }

    public void m_128379_(String key, boolean value) {
        tags.put(key, value);
    }

    public void m_128405_(String key, int value) {
        tags.put(key, value);
    }

    public String m_128461_(String key) {
        return tags.get(key) instanceof String s ? s : "";
    }

    public boolean m_128471_(String key) {
        return tags.get(key) instanceof Boolean b && b;
    }

    /**
     * Only int entries count, while Minecraft's also reads other numeric tags, such as booleans,
     * which it stores as bytes.
     */
    public int m_128451_(String key) {
        return tags.get(key) instanceof Integer i ? i : 0;
    }
}
