/*
 * Page transformer that fades banner pages by position: a page at 0 is fully opaque, alpha falls
 * linearly to minAlpha at -1 and at 1, and stays at minAlpha beyond.
 */
package com.home;

import android.view.View;

import com.youth.banner.transformer.BasePageTransformer;

import org.jetbrains.annotations.NotNull;

public final class AlphaPageTransformer extends BasePageTransformer {

    public final float minAlpha = 0.5F;

    @Override
    public final void transformPage(@NotNull View view, float f) {
        float f2 = this.minAlpha;
        if (f < -1.0F) {
            view.setAlpha(f2);
        } else  if (f <= 1.0F) {
            if (f < 0.0F) {
                // For example f = -0.5 gives 0.5 × 0.5 + 0.5 = 0.75; f = 0.5 on the other branch
                // gives the same 0.75.
                view.setAlpha((1.0F - f2) * (f + 1.0F) + f2);
            } else {
                view.setAlpha((1.0F - f2) * (1.0F - f) + f2);
            }
        } else {
            view.setAlpha(f2);
        }
    }
}
