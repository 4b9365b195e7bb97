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

import com.soldarex.compat.UUF;

import java.util.HashMap;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class TextScaleTransition extends Transition {
    @Override // androidx.transition.Transition
    public final void CN3(@NonNull UUF transitionValues) {
        View view = transitionValues.AQA;
        if (view instanceof TextView) {
            transitionValues.zf3_4.put("android:textscale:scale", Float.valueOf(((TextView) view).getScaleX()));
        }
    }

    @Override // androidx.transition.Transition
    public final Animator ybq(@NonNull ViewGroup viewGroup, @Nullable UUF transitionValues, @Nullable UUF transitionValues2) {
        // No animator is made unless both captures exist and each holds a TextView.
        if (transitionValues == null || transitionValues2 == null || !(transitionValues.AQA instanceof TextView)) {
            return null;
        }
        View view = transitionValues2.AQA;
        if (!(view instanceof TextView)) {
            return null;
        }
        TextView textView = (TextView) view;
        HashMap map = transitionValues.zf3_4;
        HashMap map2 = transitionValues2.zf3_4;
        float f = 1.0f;
        // A missing value counts as 1.0. Equal values, such as 1.0 to 1.0, produce no animator.
        float floatValue = ((Float) map.get("android:textscale:scale")) != null ? ((Float) map.get("android:textscale:scale")).floatValue() : 1.0f;
        if (((Float) map2.get("android:textscale:scale")) != null) {
            f = ((Float) map2.get("android:textscale:scale")).floatValue();
        }
        if (floatValue == f) {
            return null;
        }
        // Animates from the first scale to the second, for example 0.8 to 1.0, on the view of the
        // second capture.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(floatValue, f);
        ofFloat.addUpdateListener(new TextScaleUpdateListener(textView));
        return ofFloat;
    }

    @Override // androidx.transition.Transition
    public final void i0F(@NonNull UUF transitionValues) {
        // Both capture methods record the same value.
        CN3(transitionValues);
    }
}
