/*
 * Both classes here animate a TabLayout selection indicator as it moves between tabs. This one
 * fades it: it draws the indicator under the start tab for the first half of the move and under
 * the end tab for the second half. Only the horizontal edges and the alpha change.
 */
package com.brivatia;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public final class FadeIndicatorTransformer extends com.google.android.material.tabs.zf3 {

    @Override
    public final void AQA(final TabLayout tabLayout, final View startTabView, final View endTabView, final float fraction, @NonNull final Drawable indicator) {
        // Below fraction 0.5 the bounds come from the start tab, and from 0.5 on they come from
        // the end tab. The indicator jumps across at the midpoint, which is the point where the
        // fade has it at its faintest.
        final RectF indicatorBounds = com.google.android.material.tabs.zf3.zf3(tabLayout, fraction < 0.5F ? startTabView : endTabView);

        // Fades out during the first half of the move and back in during the second half
        final float alpha = fraction < 0.5F
                ? AnimationUtils.lerp(1F, 0F, 0F, 0.5F, fraction)
                : AnimationUtils.lerp(0F, 1F, 0.5F, 1F, fraction);

        // Only left and right are replaced. Top and bottom are read back from the drawable's
        // current bounds, so its height and vertical position stay as they were.
        indicator.setBounds((int) indicatorBounds.left, indicator.getBounds().top, (int) indicatorBounds.right, indicator.getBounds().bottom);
        // Converts the 0 to 1 alpha into the drawable's 0 to 255 range, truncating. For example,
        // 0.5 becomes 127.
        indicator.setAlpha((int) (alpha * 255F));
    }
}
