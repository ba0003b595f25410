// Stand-in for Minecraft's GrassColor: blends a cold, a dry and a lush green by temperature and downfall.
package net.minecraft.world.level;

public class GrassColor {
    public static int m_46415_(double temperature, double downfall) {
        double t = Math.max(0.0D, Math.min(1.0D, temperature));
        double d = Math.max(0.0D, Math.min(1.0D, downfall));
        int warm = blend(0xBFB755, 0x47CD33, d);
        return blend(0x80B497, warm, t);
    }

    private static int blend(int from, int to, double amount) {
        int rgb = 0;
        for (int shift = 16; shift >= 0; shift -= 8) {
            int a = from >> shift & 0xFF;
            int b = to >> shift & 0xFF;
            rgb |= (int) Math.round(a + (b - a) * amount) << shift;
        }
        return rgb;
    }
}
