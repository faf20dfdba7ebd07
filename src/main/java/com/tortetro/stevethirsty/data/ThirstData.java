/*
 * Holds one player's thirst level. setThirst keeps it between 0 and MAX_THIRST, and the codec
 * saves it as a bare integer. A new instance starts full, and addThirst also accepts negative
 * amounts.
 */
package com.tortetro.stevethirsty.data;

import com.mojang.serialization.Codec;

public class ThirstData {
    public static final int MAX_THIRST = 10;

    /**
     * Decoding rejects values outside 0 to MAX_THIRST, so the direct field write below never
     * stores an out-of-range value.
     */
    public static final Codec<ThirstData> CODEC = Codec.intRange(0, MAX_THIRST)
            .xmap(
                    value -> {
                        ThirstData data = new ThirstData();
                        data.thirst = value;
                        return data;
                    },
                    data -> data.thirst
            );

    private int thirst;

    public ThirstData() {
        this.thirst = MAX_THIRST;
    }

    public int getThirst() {
        return thirst;
    }

    public void setThirst(int value) {
        // Clamps the value to the range: 9 + 3 = 12 is stored as 10, and 1 - 2 is stored as 0.
        this.thirst = Math.max(0, Math.min(MAX_THIRST, value));
    }

    public void addThirst(int amount) {
        setThirst(this.thirst + amount);
    }

    public void decreaseThirst() {
        setThirst(this.thirst - 1);
    }
}
