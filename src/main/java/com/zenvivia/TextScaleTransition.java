/*
 * Transition that animates a TextView's scale between two scenes. Both capture passes store the
 * view's scaleX under one key. createAnimator builds a float animator from the start value to the
 * end value, and TextScaleUpdateListener applies each frame to the end view's scaleX and scaleY.
 */
package com.zenvivia;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.transition.Transition;

import androidx.transition.TransitionValues;

import java.util.HashMap;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class TextScaleTransition extends Transition {
    @Override // androidx.transition.Transition
    public final void captureStartValues(@NonNull TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            // Only scaleX is recorded, yet the animation sets both axes, so uniform scaling is
            // assumed. Views that are not TextView record nothing.
            transitionValues.values.put("android:textscale:scale", Float.valueOf(((TextView) view).getScaleX()));
        }
    }

    @Override // androidx.transition.Transition
    public final Animator createAnimator(@NonNull ViewGroup viewGroup, @Nullable TransitionValues transitionValues, @Nullable TransitionValues transitionValues2) {
        // No animator when either scene lacks the view or either side is not a TextView.
        if (transitionValues == null || transitionValues2 == null || !(transitionValues.view instanceof TextView)) {
            return null;
        }
        View view = transitionValues2.view;
        if (!(view instanceof TextView)) {
            return null;
        }
        TextView textView = (TextView) view;
        java.util.Map map = transitionValues.values;
        java.util.Map map2 = transitionValues2.values;
        float f = 1.0f;
        // A missing value counts as 1.0, so a view captured without the key animates from or to
        // unscaled.
        float floatValue = ((Float) map.get("android:textscale:scale")) != null ? ((Float) map.get("android:textscale:scale")).floatValue() : 1.0f;
        if (((Float) map2.get("android:textscale:scale")) != null) {
            f = ((Float) map2.get("android:textscale:scale")).floatValue();
        }
        // Equal scales need no animation. Example: 1.0 to 0.8 yields an animator over those
        // values, while 0.8 to 0.8 returns null.
        if (floatValue == f) {
            return null;
        }
        ValueAnimator ofFloat = ValueAnimator.ofFloat(floatValue, f);
        ofFloat.addUpdateListener(new TextScaleUpdateListener(textView));
        return ofFloat;
    }

    @Override // androidx.transition.Transition
    public final void captureEndValues(@NonNull TransitionValues transitionValues) {
        // Using the same capture for both ends keeps the key and the value type identical.
        captureStartValues(transitionValues);
    }
}
