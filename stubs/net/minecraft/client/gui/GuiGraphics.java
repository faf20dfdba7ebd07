// Stand-in for Minecraft.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;

import org.joml.Vector3f;

public record GuiGraphics(int guiWidth, int guiHeight, PoseStack pose, java.util.List<Drawn> drawn) {
    public GuiGraphics(int guiWidth, int guiHeight) { this(guiWidth, guiHeight, new PoseStack(), new ArrayList<>()); }

    public void renderItem(net.minecraft.world.item.ItemStack stack, int x, int y) {
        Vector3f at = pose.last().transformPosition(x, y, 0, new Vector3f());
        // Only records the item, its position mapped through the pose, and 16 times the x scale.
        drawn.add(new Drawn(stack.getItem(), at.x, at.y, 16 * pose.last().m00()));
    }

    public record Drawn(net.minecraft.world.item.Item item, float x, float y, float size) {
    }
}
