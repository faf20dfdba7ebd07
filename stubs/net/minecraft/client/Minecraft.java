// Stand-in for Minecraft.
package net.minecraft.client;

public class Minecraft {
    /**
     * Built once at class load, with no player, whereas the game sets the instance when its client
     * starts.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options options = new Options();
    public net.minecraft.world.entity.player.Player player;

    public static Minecraft getInstance() { return INSTANCE; }

    public static class Options {
        public boolean hideGui;
    }
}
