/*
 * Draws the thirst bar on the client each frame, using the value held by ClientThirstHandler.
 * Nothing is drawn when there is no player, the GUI is hidden, the player is in creative or
 * spectator mode, or the player is dead. Otherwise it draws MAX_THIRST bottle icons in one row:
 * full icons for the current thirst and empty ones for the rest.
 */
package com.tortetro.stevethirsty.client;

import com.tortetro.stevethirsty.data.ThirstData;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * 喉の渇きをHUDに表示するオーバーレイ
 * ボトルアイコンを満腹度バーの真上に表示
 */
public class ThirstHudOverlay {
    private static final ItemStack FULL_BOTTLE_ICON = new ItemStack(Items.EXPERIENCE_BOTTLE);
    private static final ItemStack EMPTY_BOTTLE_ICON = new ItemStack(Items.GLASS_BOTTLE);

    public static void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
        Minecraft mc = Minecraft.getInstance();

        if (mc.player == null || mc.options.hideGui) return;
        if (mc.player.isCreative() || mc.player.isSpectator()) return;
        if (!mc.player.isAlive()) return;

        int thirst = ClientThirstHandler.getThirst();

        int screenWidth = guiGraphics.guiWidth();
        int screenHeight = guiGraphics.guiHeight();
        // The hotbar is 182 pixels wide, so adding 91 to the screen center gives its right edge.
        int right = screenWidth / 2 + 91;
        int top = screenHeight - 52;

        // Item icons are 16 pixels, so this scale makes each one 9 pixels wide. With 8-pixel
        // spacing, neighboring icons overlap by one pixel.
        float scale = 0.5625f;
        for (int i = 0; i < ThirstData.MAX_THIRST; i++) {
            // Icons are placed right to left: i = 0 sits at right - 9, and each later icon is 8
            // pixels further left. With thirst 3, the three rightmost icons are full.
            int px = right - i * 8 - 9;
            // The push and pop stop each icon's translate and scale from adding up across the
            // loop.
            guiGraphics.pose().pushPose();
            guiGraphics.pose().translate(px, top, 0);
            guiGraphics.pose().scale(scale, scale, 1.0f);

            if (i >= thirst) {
                guiGraphics.renderItem(EMPTY_BOTTLE_ICON, 0, 0);
            } else {
                guiGraphics.renderItem(FULL_BOTTLE_ICON, 0, 0);
            }

            guiGraphics.pose().popPose();
        }
    }
}
