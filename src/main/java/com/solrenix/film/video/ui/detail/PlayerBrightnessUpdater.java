package com.solrenix.film.video.ui.detail;

import android.view.Window;
import android.view.WindowManager;

public final class PlayerBrightnessUpdater extends com.ycs.NoZ implements com.OXK.NoZ {
    final VodPlayerActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((Float) obj);
        return com.ZGk.FRP.zf3;
    }

    public final void invoke(Float f) {
        com.ycs.ZIX.mle("it", f);
        // Uses the same mapping as the detail screen: negative values are ignored, values under 1
        // become 0.0 and others are divided by 255, so 51 gives 0.2.
        if (f.floatValue() >= 0.0f) {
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
