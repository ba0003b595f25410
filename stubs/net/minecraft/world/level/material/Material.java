// Stand-in for Minecraft's Material: only what the mod reaches.
package net.minecraft.world.level.material;

public class Material {
    public static final Material f_76280_ = new Material();
    public static final Material f_76300_ = new Material();
    public static final Material f_76315_ = new Material();
}
