/*
 * Animator update listener that applies each animated float to both scale axes of one TextView.
 */
package com.zenvivia;

import android.animation.ValueAnimator;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;

    public TextScaleUpdateListener(TextView textView) {
        this.textView = textView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other value
        // type fails the cast.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        TextView textView = this.textView;
        textView.setScaleX(floatValue);
        textView.setScaleY(floatValue);
    }
}
