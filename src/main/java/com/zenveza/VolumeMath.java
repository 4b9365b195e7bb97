package com.zenveza;

/** A stepper's value kept inside its bounds (NumberStepper). */
public final class VolumeMath {
    private VolumeMath() {
    }

    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
