/*
 * Detects the vendor system the device runs by reading system properties through a getprop child
 * process and caches the resulting name in a static field. isRom compares a name against that
 * cache and computes it on the first call. getSystemProperty returns the first output line, or
 * null on I/O failure. The class also blends two ARGB colors: it decodes both, converts color
 * channels from sRGB to linear, interpolates each channel with ColorMath.lerp, then converts back
 * and repacks.
 */
package com.velraria;

import android.os.Build;
import android.text.TextUtils;

import com.color.ColorMath;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class RomUtils {

    /**
     * Null until the first isRom call fills it; later calls only compare against the cached value.
     */
    public static String romName;

    public static boolean isRom(String str) {
        if (romName != null) {
            return romName.equals(str);
        }
        // Properties are checked in this order and the first non-empty one decides; a null from a
        // failed probe counts as empty, because TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) {
            romName = "MIUI";
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))) {
            romName = "EMUI";
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.opporom"))) {
            romName = "OPPO";
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.vivo.os.version"))) {
            romName = "VIVO";
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.smartisan.version"))) {
            romName = "SMARTISAN";
        } else {
            // When no property matched, a display string containing FLYME decides; otherwise the
            // upper-cased manufacturer becomes the name, so callers compare against upper-case
            // names.
            if (Build.DISPLAY.toUpperCase().contains("FLYME")) {
                romName = "FLYME";
            } else {
                romName = Build.MANUFACTURER.toUpperCase();
            }
        }
        return romName.equals(str);
    }

    public static String getSystemProperty(String str) {
        BufferedReader bufferedReader = null;
        String line;
        try {
            // Runs getprop with the property name after a space and reads only the first output
            // line; readLine gives null when the process printed nothing.
            Process process = Runtime.getRuntime().exec("getprop ".concat(str));
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            line = bufferedReader.readLine();
            bufferedReader.close();
            return line;
        } catch (IOException e) {
            return null;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }
        }
    }

    // Blends two ARGB colors; the color channels are interpolated in linear space.
    public static int blendColors(float fraction, int startColor, int endColor) {
        // Equal colors are returned unchanged, skipping the conversions and any rounding drift.
        if (startColor == endColor) {
            return startColor;
        }
        // Alpha is taken straight from the top byte without gamma conversion; e.g. 0x80 gives
        // 128/255, about 0.502.
        float startAlpha = ((float) ((startColor >> 24) & 255)) / 255.0f;
        float startRed = srgbToLinear(((float) ((startColor >> 16) & 255)) / 255.0f);
        float startGreen = srgbToLinear(((float) ((startColor >> 8) & 255)) / 255.0f);
        float startBlue = srgbToLinear(((float) (startColor & 255)) / 255.0f);
        float endRed = srgbToLinear(((float) ((endColor >> 16) & 255)) / 255.0f);
        float endGreen = srgbToLinear(((float) ((endColor >> 8) & 255)) / 255.0f);
        float endBlue = srgbToLinear(((float) (endColor & 255)) / 255.0f);
        float endAlpha = ((float) ((endColor >> 24) & 255)) / 255.0f;
        float alpha = ColorMath.lerp(endAlpha, startAlpha, fraction, startAlpha);
        float red = ColorMath.lerp(endRed, startRed, fraction, startRed);
        float green = ColorMath.lerp(endGreen, startGreen, fraction, startGreen);
        float blue = ColorMath.lerp(endBlue, startBlue, fraction, startBlue);
        // Each channel is converted back to sRGB and scaled to 0–255 with rounding; alpha goes
        // into the top byte, e.g. 255 << 24 gives a negative int, which is the normal ARGB form.
        int redValue = Math.round(linearToSrgb(red) * 255.0f);
        int greenValue = Math.round(linearToSrgb(green) * 255.0f);
        int blueValue = Math.round(linearToSrgb(blue) * 255.0f);
        return (Math.round(alpha * 255.0f) << 24) | (redValue << 16) | (greenValue << 8) | blueValue;
    }

    public static float linearToSrgb(float f) {
        // sRGB encoding: a linear segment up to 0.0031308, else 1.055·f^(1/2.4) − 0.055; e.g. 0.5
        // gives about 0.735.
        return f <= 0.0031308f ? f * 12.92f
                : (float) (Math.pow(f, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    public static float srgbToLinear(float f) {
        // Inverse of linearToSrgb: e.g. 0.5 gives (0.555 / 1.055)^2.4, about 0.214, and values up
        // to 0.04045 are simply divided by 12.92.
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }
}
