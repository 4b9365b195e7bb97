/*
 * Holds one int constant in a static array for other code to read.
 */
package com.zalroren;

public final class ResIds {
    public static final int[] ids = {2130969002};
}
