package com.selvarel;

/**
 * The CAM16 constants com.bramerel.color.ViewingConditions builds its default viewing conditions
 * from: the D65 white point, the XYZ to CAM16 cone-response matrix and the luminance of a mid-grey
 * (L* 50) background.
 */
public final class ColorMath {
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    public static final float[][] xyzToCam16Rgb = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    /** Y of the background, from its lightness L* = 50 (CIE: Y = 100 * ((L* + 16) / 116)^3 above L* 8). */
    public static float backgroundLuminance() {
        double fy = (50.0 + 16.0) / 116.0;
        return (float) (100.0 * fy * fy * fy);
    }
}
