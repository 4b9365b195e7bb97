/*
 * Describes how a spinner is shown, through a code and two flags. VALUES lists five styles, and
 * each one's index equals its styleCode. The unnamed code-1 style is the only one with scalable
 * set. SCALE is the only one without translate. DEFAULT, FOLLOW and MATCH_LAYOUT differ only by
 * code.
 */
package com.sellebex;

public final class SpinnerStyle {
    public static final SpinnerStyle DEFAULT;
    public static final SpinnerStyle SCALE;
    public static final SpinnerStyle MATCH_LAYOUT;
    public static final SpinnerStyle FOLLOW;
    public static final SpinnerStyle[] VALUES;
    public final boolean translate;
    public final boolean scalable;
    public final int styleCode;

    public SpinnerStyle(int styleCode, boolean translate, boolean scalable) {
        this.styleCode = styleCode;
        this.translate = translate;
        this.scalable = scalable;
    }

    static {
        DEFAULT = new SpinnerStyle(0, true, false);
        SpinnerStyle translateScale = new SpinnerStyle(1, true, true);
        SCALE = new SpinnerStyle(2, false, false);
        FOLLOW = new SpinnerStyle(3, true, false);
        MATCH_LAYOUT = new SpinnerStyle(4, true, false);
        VALUES = new SpinnerStyle[]{DEFAULT, translateScale, SCALE, FOLLOW, MATCH_LAYOUT};
    }
}
