// Stand-in for Forge's PlayMessages: only what the mod reaches.
package net.minecraftforge.network;

public class PlayMessages {
    public static class SpawnEntity {
    }
}
