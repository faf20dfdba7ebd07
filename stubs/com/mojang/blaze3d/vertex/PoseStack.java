// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4fStack;

public class PoseStack {
    private final Matrix4fStack poses = new Matrix4fStack(16);

    public void pushPose() { poses.pushMatrix(); }
    public void popPose() { poses.popMatrix(); }
    public void translate(float x, float y, float z) { poses.translate(x, y, z); }
    public void scale(float x, float y, float z) { poses.scale(x, y, z); }
    /**
     * Minecraft returns a Pose entry here, not a matrix.
     */
    public org.joml.Matrix4f last() { return poses; }
}
