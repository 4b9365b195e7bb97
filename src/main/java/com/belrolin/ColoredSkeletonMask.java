/*
 * Passes a view and a colour int straight to the skeleton layout library's base mask, adding no
 * behaviour of its own.
 */
package com.belrolin;

import android.view.View;

import androidx.annotation.ColorInt;

import org.jetbrains.annotations.NotNull;

public final class ColoredSkeletonMask extends com.faltenreich.skeletonlayout.mask.SkeletonMask {
    public ColoredSkeletonMask(@NotNull View view, @ColorInt int i) {
        super(view, i);
    }
}
