/*
 * Applies a brightness level received as a Float to the VodDetailActivity window by rewriting its
 * screenBrightness attribute.
 */
package com.solrenix.film.video.ui.detail;

import android.view.Window;
import android.view.WindowManager;

public final class BrightnessUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final VodDetailActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((Float) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Float f) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(f, "it");
        // Negative values are ignored, leaving the window brightness as it was.
        if (f.floatValue() >= 0.0f) {
            // Values below 1 map to 0; others are scaled from a 0–255 range to a fraction, e.g.
            // 128 gives 128/255 ≈ 0.502.
            float floatValue = f.floatValue() < 1.0f ? 0.0f : f.floatValue() / 255.0f;
            Window window = this.activity.getWindow();
            // The attributes are read, changed and set back, because changing the LayoutParams
            // object alone does not apply it to the window.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.screenBrightness = floatValue;
            window.setAttributes(attributes);
        }
    }

    public BrightnessUpdater(VodDetailActivity vodDetailActivity) {
        super(1);
        this.activity = vodDetailActivity;
    }
}
