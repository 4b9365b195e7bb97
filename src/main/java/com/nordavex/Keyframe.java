/*
 * Describes one segment of an animated value: start and end values, the frame where it starts, an
 * optional end frame and the interpolators that shape it. The constructors build a timed keyframe
 * with one interpolator, a constant keyframe spanning all frames, a keyframe with separate x and y
 * interpolators, and one with all three. getStartProgress and getEndProgress turn frames into 0–1
 * progress against the AnimationValue's start and end frames. Each getter caches its result in a
 * field on the first call, and getEndProgress builds on getStartProgress.
 */
package com.nordavex;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.anim.AnimationValue;

public class Keyframe<T> {

    /**
     * Gives the overall start and end frames used to normalize progress; when null the getters
     * return the fixed bounds 0 and 1.
     */
    @Nullable
    public final AnimationValue composition;

    @Nullable
    public final T startValue;

    /**
     * Not final, unlike startValue, so it can be replaced after construction.
     */
    @Nullable
    public T endValue;

    @Nullable
    public final Interpolator interpolator;

    @Nullable
    public final Interpolator xInterpolator;

    @Nullable
    public final Interpolator yInterpolator;
    public final float startFrame;

    /**
     * Null means open-ended: getEndProgress then reports progress 1 when a composition is set.
     */
    @Nullable
    public Float endFrame;
    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;
    public int startFrameInt = 784923401;
    public int endFrameInt = 784923401;
    /**
     * Float.MIN_VALUE marks a progress not yet computed; the getters replace it on first use.
     */
    public float linearStartProgress = Float.MIN_VALUE;
    public float linearEndProgress = Float.MIN_VALUE;
    public PointF startControlPoint = null;
    public PointF endControlPoint = null;

    public Keyframe(AnimationValue animationValue, @Nullable T obj, @Nullable T obj2, @Nullable Interpolator interpolator, float f, @Nullable Float f2) {
        this.composition = animationValue;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = f;
        this.endFrame = f2;
    }

    /**
     * Constant keyframe: the same start and end value and no interpolators, so isStatic is true,
     * over frames Float.MIN_VALUE to Float.MAX_VALUE.
     */
    public Keyframe(T t) {
        this.composition = null;
        this.startValue = t;
        this.endValue = t;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.valueOf(Float.MAX_VALUE);
    }

    /**
     * The Object arguments are cast to T without a check, so a wrong type fails only later, where
     * the value is used as T. endFrame is left null here.
     */
    public Keyframe(AnimationValue animationValue, @Nullable Object obj, @Nullable Object obj2, @Nullable Interpolator interpolator, @Nullable Interpolator interpolator2, float f) {
        this.composition = animationValue;
        this.startValue = (T) obj;
        this.endValue = (T) obj2;
        this.interpolator = null;
        this.xInterpolator = interpolator;
        this.yInterpolator = interpolator2;
        this.startFrame = f;
        this.endFrame = null;
    }

    /**
     * The PointF values are cast to T; a main interpolator is kept alongside the separate x and y
     * ones.
     */
    public Keyframe(AnimationValue animationValue, @Nullable PointF pointF, @Nullable PointF pointF2, @Nullable Interpolator interpolator, @Nullable Interpolator interpolator2, @Nullable Interpolator interpolator3, float f, @Nullable Float f2) {
        this.composition = animationValue;
        this.startValue = (T) pointF;
        this.endValue = (T) pointF2;
        this.interpolator = interpolator;
        this.xInterpolator = interpolator2;
        this.yInterpolator = interpolator3;
        this.startFrame = f;
        this.endFrame = f2;
    }

    public final float getStartProgress() {
        AnimationValue animationValue = this.composition;
        if (animationValue == null) {
            return 0.0f;
        }
        // A computed value that happens to equal Float.MIN_VALUE is simply recomputed, with the
        // same result, on each call.
        if (this.linearStartProgress == Float.MIN_VALUE) {
            float f = animationValue.startFrame;
            // Example: composition frames 0 to 100 and startFrame 25 give (25 - 0) / (100 - 0) =
            // 0.25. Equal composition frames make float division yield infinity or NaN rather than
            // throw.
            this.linearStartProgress = (this.startFrame - f) / (animationValue.endFrame - f);
        }
        return this.linearStartProgress;
    }

    public final float getEndProgress() {
        AnimationValue animationValue = this.composition;
        if (animationValue == null) {
            return 1.0f;
        }
        if (this.linearEndProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.linearEndProgress = 1.0f;
            } else {
                // Adds the keyframe's length, as a fraction of the composition, to its start
                // progress. Example: frames 0 to 100, startFrame 25 and endFrame 75 give 50 / 100
                // + 0.25 = 0.75.
                this.linearEndProgress = ((this.endFrame.floatValue() - this.startFrame) / (animationValue.endFrame - animationValue.startFrame)) + getStartProgress();
            }
        }
        return this.linearEndProgress;
    }

    /**
     * True only when none of the three interpolators is set, as with the single-value constructor.
     */
    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        // Omits the composition and the x and y interpolators.
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
