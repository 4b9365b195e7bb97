/*
 * Draws an animated spinner of twelve rounded bars spaced round the centre of the bounds, each a
 * little more opaque than the last, all painted with the inherited Paint. start registers this
 * object as the animator's update listener. Each update snaps the animated value to a multiple of
 * 30 degrees, stores it and invalidates, and draw rotates the whole ring by that angle. The bar
 * shape is rebuilt only when the bounds size changes.
 */
package com.gardatia;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public final class SpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotationAngle = 0;
    /**
     * Values run from 30 to 3600 over 10 seconds, so the ring turns nearly ten times per cycle, in
     * 30-degree jumps.
     */
    public final ValueAnimator animator = ValueAnimator.ofInt(new int[]{30, 3600});
    public final Path dotsPath = new Path();

    public SpinnerDrawable() {
        this.animator.setDuration(10000);
        this.animator.setInterpolator(null);
        // -1 is ValueAnimator.INFINITE and mode 1 is RESTART, so each cycle starts again from 30;
        // a null interpolator gives linear timing.
        this.animator.setRepeatCount(-1);
        this.animator.setRepeatMode(1);
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Bar radius scales with width, with a floor of 1 px: a 44 px wide drawable gives radius 2
        // and a capsule from x 32 to 44 at the right edge, centred vertically.
        float max = Math.max(1.0f, ((float) width) / 22.0f);
        if (!(this.lastWidth == width && this.lastHeight == height)) {
            Path path = this.dotsPath;
            path.reset();
            float f = ((float) width) - max;
            float f2 = ((float) height) / 2.0f;
            path.addCircle(f, f2, max, Path.Direction.CW);
            float f3 = ((float) width) - (5.0f * max);
            path.addRect(f3, f2 - max, f, f2 + max, Path.Direction.CW);
            path.addCircle(f3, f2, max, Path.Direction.CW);
            this.lastWidth = width;
            this.lastHeight = height;
        }
        canvas.save();
        float f4 = (float) this.rotationAngle;
        float f5 = ((float) width) / 2.0f;
        float f6 = ((float) height) / 2.0f;
        canvas.rotate(f4, f5, f6);
        // Each pass adds another 30 degrees, so twelve passes space the bars evenly round the
        // circle; alpha starts at 85 and rises by 17 per bar.
        for (int i = 0; i < 12; i++) {
            Paint paint = this.paint;
            paint.setAlpha((i + 5) * 17);
            canvas.rotate(30.0f, f5, f6);
            canvas.drawPath(this.dotsPath, paint);
        }
        canvas.restore();
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // Integer division floors the value to a multiple of 30, so 1247 becomes 1230 and the
        // spinner ticks instead of sliding.
        this.rotationAngle = ((Integer) valueAnimator.getAnimatedValue()).intValue() / 30 * 30;
        invalidateSelf();
    }

    @Override
    public final void start() {
        if (!this.animator.isRunning()) {
            // The listener is added only here and stop removes every listener, so repeated start
            // and stop pairs never register it twice.
            this.animator.addUpdateListener(this);
            this.animator.start();
        }
    }

    @Override
    public final void stop() {
        if (this.animator.isRunning()) {
            this.animator.removeAllListeners();
            this.animator.removeAllUpdateListeners();
            this.animator.cancel();
        }
    }
}
