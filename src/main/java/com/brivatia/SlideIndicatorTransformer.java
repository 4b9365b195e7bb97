/*
 * Slides the tab indicator from the start tab's bounds to the end tab's bounds, moving its left
 * and right edges at different rates. The edge on the side the indicator is heading runs ahead, so
 * the indicator stretches during the move and settles to the end tab's width at fraction 1.
 */
package com.brivatia;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public final class SlideIndicatorTransformer extends com.google.android.material.tabs.zf3 {

    @Override
    public final void AQA(final TabLayout tabLayout, final View startTabView, final View endTabView, final float fraction, @NonNull final Drawable indicator) {
        final RectF startIndicatorBounds = com.google.android.material.tabs.zf3.zf3(tabLayout, startTabView);
        final RectF endIndicatorBounds = com.google.android.material.tabs.zf3.zf3(tabLayout, endTabView);

        final float startFraction;
        final float endFraction;

        // Direction is taken from the left edges only. Equal left edges count as not moving right
        // and take the else branch.
        final boolean isMovingRight = startIndicatorBounds.left < endIndicatorBounds.left;

        // When moving right, the right edge uses sine, which rises quickly at first, and the left
        // edge uses 1 minus cosine, which starts slowly. At fraction 0.5 these are about 0.707 and
        // 0.293. Both curves are 0 at fraction 0 and 1 at fraction 1, so the move begins and ends
        // on exact tab bounds.
        if (isMovingRight) {
            startFraction = (float) (1 - Math.cos(fraction * Math.PI / 2));
            endFraction = (float) Math.sin(fraction * Math.PI / 2);
        } else {
            startFraction = (float) Math.sin(fraction * Math.PI / 2);
            endFraction = (float) (1 - Math.cos(fraction * Math.PI / 2));
        }

        // Each horizontal edge is interpolated between the start and end tab bounds with its own
        // fraction. Top and bottom are kept from the current bounds.
        indicator.setBounds(
                AnimationUtils.lerpInt(startFraction, (int) startIndicatorBounds.left, (int) endIndicatorBounds.left),
                indicator.getBounds().top,
                AnimationUtils.lerpInt(endFraction, (int) startIndicatorBounds.right, (int) endIndicatorBounds.right),
                indicator.getBounds().bottom
        );
    }
}
