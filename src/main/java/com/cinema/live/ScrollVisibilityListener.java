/*
 * Scroll listener for the detail screen that shows the back-to-top button once the vertical scroll
 * passes a threshold and hides it otherwise.
 */
package com.cinema.live;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.ui.VodDetailBinding;

public final class ScrollVisibilityListener implements View.OnScrollChangeListener {
    public final int threshold;

    public final VodDetailBinding binding;

    public ScrollVisibilityListener(int i, VodDetailBinding vodDetailBinding) {
        this.threshold = i;
        this.binding = vodDetailBinding;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        VodDetailBinding vodDetailBinding = this.binding;
        Intrinsics.checkNotNullParameter(vodDetailBinding, "$this_apply");
        int i6 = 0;
        // i2 is the new scrollY. The comparison is strict: with a threshold of 200, a scrollY of
        // 250 shows the button, while exactly 200 hides it.
        boolean z = i2 > this.threshold;
        View topButton = vodDetailBinding.btnTop;
        Intrinsics.checkNotNullExpressionValue(topButton, "btnTop");
        // Visibility is set only when the wanted state differs from the current one.
        if (z != (topButton.getVisibility() == 0)) {
            if (!z) {
                // 8 is GONE, so a hidden button takes no space.
                i6 = 8;
            }
            topButton.setVisibility(i6);
        }
    }
}
