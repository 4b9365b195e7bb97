/*
 * Mutable x and y scale factors, 1 each by default, printed as x and y joined by an x, for example
 * 1.0x1.0.
 */
package com.nordavex;

public final class ScaleXY {
    public float x;
    public float y;

    public ScaleXY() {
        this(1.0f, 1.0f);
    }

    public ScaleXY(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    @Override
    public final String toString() {
        return this.x + "x" + this.y;
    }
}
