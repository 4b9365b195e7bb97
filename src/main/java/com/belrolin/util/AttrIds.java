package com.belrolin.util;

/**
 * Styleable attribute ids used for skeleton styling.
 */
public final class AttrIds {
    /**
     * Attribute ids in fixed order; code that reads styled values by position depends on this
     * order.
     */
    public static final int[] skeletonAttrs = {2130969360, 2130969361, 2130969590, 2130969591, 2130969592, 2130969593, 2130969606};
}
