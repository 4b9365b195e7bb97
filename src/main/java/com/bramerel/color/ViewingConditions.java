/*
 * Computes one shared set of CAM16 viewing-condition parameters when the class is first
 * initialized. The inputs are the white point, the XYZ-to-CAM16 matrix and the background
 * luminance read from com.selvarel.ColorMath. The static block derives the values in order,
 * because later ones depend on earlier ones. The constructor only stores what it is given, so
 * anyone building their own instance must pass mutually consistent numbers.
 */
package com.bramerel.color;

/**
 * Viewing conditions of the CAM16 color appearance model.
 *
 * <p>{@link #DEFAULT} is derived from the white point and the background luminance
 * provided by {@link com.selvarel.ColorMath}.</p>
 */
public final class ViewingConditions {
    public final float lA;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float n;
    public final float aw;
    public final float fl;
    /**
     * The array reference is stored as passed, so any later change to its elements is seen through
     * this instance.
     */
    public final float[] rgbD;
    public final float fLRoot;

    /**
     * Built once in the static block below, which reads whitePoint[0] to whitePoint[2], so
     * ColorMath must supply at least three entries.
     */
    public final static ViewingConditions DEFAULT;

    public ViewingConditions(
            float n,
            float aw,
            float nbb,
            float ncb,
            float c,
            float nc,
            float[] rgbD,
            float fl,
            float fLRoot,
            float z
    ) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.fLRoot = fLRoot;
        this.lA = z;

    }

    static {
        // Transform white point XYZ to 'cone'/'rgb' responses of CAM16
        final float whitePoint[] = com.selvarel.ColorMath.whitePoint;
        // Each cone response is one row of xyzToCam16Rgb multiplied into the white point XYZ.
        final float rW = whitePoint[0] * com.selvarel.ColorMath.xyzToCam16Rgb[0][0] + whitePoint[1] * com.selvarel.ColorMath.xyzToCam16Rgb[0][1] + whitePoint[2] * com.selvarel.ColorMath.xyzToCam16Rgb[0][2];
        final float gW = whitePoint[0] * com.selvarel.ColorMath.xyzToCam16Rgb[1][0] + whitePoint[1] * com.selvarel.ColorMath.xyzToCam16Rgb[1][1] + whitePoint[2] * com.selvarel.ColorMath.xyzToCam16Rgb[1][2];
        final float bW = whitePoint[0] * com.selvarel.ColorMath.xyzToCam16Rgb[2][0] + whitePoint[1] * com.selvarel.ColorMath.xyzToCam16Rgb[2][1] + whitePoint[2] * com.selvarel.ColorMath.xyzToCam16Rgb[2][2];


        // Adapting luminance from the background luminance
        final float la = (float) (com.selvarel.ColorMath.backgroundLuminance() * 63.66197723675813 / 100.0);

        final float f = 1.0f;

        final float c;
        if (f >= 0.9) {
            c = 0.100000046f + 0.59f;
        } else {
            c = 0.12999998f + 0.525f;
        }
        final float nc = f;
        // Degree of adaptation, clamped to [0, 1]
        float d = f * (1.0f - ((float) (1.0 / 3.6) * (float) Math.exp((-la - 42.0f) / 92.0f)));
        if (d > 1.0) {
            d = 1.0f;
        } else if (d < 0.0) {
            d = 0.0f;
        }

        // At la = 0, k = 1, k4 = 1 and k4F = 0, so fl = 0. As la grows, k4 shrinks and fl tends
        // toward 0.1 * cbrt(5 * la).
        final float k = 1.0f / (5.0f * la + 1.0f);
        final float k4 = k * k * k * k;
        final float k4F = 1.0f - k4;
        final float fl = 0.1f * k4F * k4F * (float) Math.cbrt(la * 5.0) + k4 * la;

        // For n = 1, nbb0 = 0.725 and z = 2.48. nbb0 falls as n grows, while z rises.
        final float n = com.selvarel.ColorMath.backgroundLuminance() / whitePoint[1];
        final float nbb0 = 0.725f / (float)Math.pow(n, 0.2);
        final float z = 1.48f + (float) Math.sqrt(n);

        // With d = 1 each factor is 100 divided by the white's channel response. With d = 0 each
        // factor is 1 and no adaptation is applied.
        float rgbD[] = {
            100.f / rW * d + 1.f - d,
            100.f / gW * d + 1.f - d,
            100.f / bW * d + 1.f - d,};

        // The white's adapted responses go through a 0.42 power here and then the 400x/(x+27.13)
        // compression below. For non-negative inputs the compressed result stays below 400.
        final float rgbA[] = {
            (float) Math.pow(fl * rgbD[0] * rW / 100.0, 0.42),
            (float) Math.pow(fl * rgbD[1] * gW / 100.0, 0.42),
            (float) Math.pow(fl * rgbD[2] * bW / 100.0, 0.42)};


        final float ra = (400.f * rgbA[0]) / (rgbA[0] + 27.13f);
        final float ga = (400.f * rgbA[1]) / (rgbA[1] + 27.13f);
        final float ba = (400.f * rgbA[2]) / (rgbA[2] + 27.13f);

        final float nbb = nbb0;
        final float ncb = nbb0;

        // The white's achromatic response weights red twice, green once and blue by 0.05, then
        // scales the sum by nbb.
        final float aw = (2 * ra + ga + 0.05f * ba) * nbb;

        // fLRoot is passed in as the fourth root of fl so it is computed only once.
        DEFAULT = new ViewingConditions(n, aw, nbb, ncb, c, nc, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }



}
