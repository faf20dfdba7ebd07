// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.world.Difficulty;

public class Level {
    public Difficulty difficulty = Difficulty.NORMAL;

    /**
     * Here difficulty is a plain field that starts at NORMAL; the game reads it from the level's
     * data.
     */
    public Difficulty getDifficulty() { return difficulty; }
}
