/*
 * Moves the point held in out[0] and out[1] by the field offsets, by per-axis scaled terms and by
 * a rotated term weighted by i and j.
 */
package com.zenveza.curve;

public final class PointTransform {
    public float scaleY;
    public float offsetX;
    public float rotationDeg;
    public float scale;
    public float offsetY;
    public float scaleX;

    public PointTransform() {
    }

    // applies offset, scale and rotation to the point stored in out
    public void transform(float width, float height, int i, int j, float[] out) {
        float scrollX = out[0];
        float scrollY = out[1];

        // width and height map from 0..1 to -1..1, so 0.75 becomes 0.5. With rotationDeg 0 the
        // rotated term reduces to minus scale·j·y on x and scale·i·x on y.
        float x = (width - 0.5f) * 2f;
        float y = (height - 0.5f) * 2f;
        float offsetX = scrollX + this.offsetX + this.scaleX * x;
        float offsetY = scrollY + this.offsetY + this.scaleY * y;
        float rotateRad = (float) Math.toRadians(rotationDeg);
        float scale = (float) Math.toRadians(this.scale);
        double rad = rotateRad;
        double temp3 = Math.sin(rad) * (-i * x);
        double jy = j * y;
        float temp = (float) (temp3 - Math.cos(rad) * jy) * scale + offsetX;
        float temp2 = scale * (float) (Math.cos(rad) * (i * x) - Math.sin(rad) * jy) + offsetY;

        out[0] = temp;
        out[1] = temp2;
    }
}
