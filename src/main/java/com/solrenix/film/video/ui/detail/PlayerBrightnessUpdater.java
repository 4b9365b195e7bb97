/*
 * Sets the VodPlayerActivity window brightness from a Float level by writing
 * WindowManager.LayoutParams.screenBrightness back through setAttributes.
 */
package com.solrenix.film.video.ui.detail;

import android.view.Window;
import android.view.WindowManager;

public final class PlayerBrightnessUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final VodPlayerActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((Float) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Float f) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(f, "it");
        // A negative level changes nothing.
        if (f.floatValue() >= 0.0f) {
            // Levels under 1 give 0, and larger ones are divided by 255; for example, 51 becomes
            // 0.2 and 255 becomes 1.0.
            float floatValue = f.floatValue() < 1.0f ? 0.0f : f.floatValue() / 255.0f;
            Window window = this.activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.screenBrightness = floatValue;
            window.setAttributes(attributes);
        }
    }

    public PlayerBrightnessUpdater(VodPlayerActivity vodPlayerActivity) {
        super(1);
        this.activity = vodPlayerActivity;
    }
}
