/*
 * Splits a badge bitmap into a grid of coloured particles, then runs a half-second float animation
 * from 0 to 1 that redraws the badge view on each frame. The constructor samples the bitmap,
 * recycles it and registers two listeners. The update listener invalidates the view while it is
 * shown and cancels otherwise. The end listener writes fixed values into the view and hands touch
 * handling back to its parent.
 */
package com.dalvirio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.util.Random;

import q.rorbin.badgeview.QBadgeView;

public final class BadgeAnimator extends ValueAnimator {
    /**
     * The view is held weakly, so the animator does not keep it reachable. Both listeners re-read
     * the reference and do nothing to a view that has been collected.
     */
    public final WeakReference<QBadgeView> viewRef;
    /**
     * The array is indexed [row][column] and is filled once in the constructor.
     */
    public final BadgeAnimator.Particle[][] particles;

    public BadgeAnimator(Bitmap bitmap, PointF center, QBadgeView view) {
        this.viewRef = new WeakReference<>(view);
        this.setFloatValues(new float[]{0.0F, 1.0F});
        this.setDuration(500L);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The cell size is a sixth of the shorter side. For example, a 60x30 bitmap gives 5, so
        // the grid below is 6 rows by 12 columns.
        float cellSize = (float)Math.min(width, height) / 6.0F;
        // left and top offset the bitmap so that center is its midpoint, which turns bitmap
        // coordinates into view coordinates.
        float left = center.x - bitmap.getWidth() / 2.0F;
        float top = center.y - bitmap.getHeight() / 2.0F;
        // The row and column counts are truncated, so a partial cell at the right or bottom edge
        // gets no particle.
        BadgeAnimator.Particle[][] grid = (BadgeAnimator.Particle[][])Array.newInstance(BadgeAnimator.Particle.class, new int[]{(int)((float)height / cellSize), (int)((float)width / cellSize)});

        for(int row = 0; row < grid.length; ++row) {
            for(int col = 0; col < grid[row].length; ++col) {
                BadgeAnimator.Particle particle = new BadgeAnimator.Particle();
                float px = (float) col * cellSize;
                float py = (float) row * cellSize;
                // Each particle takes the colour of its cell's top-left pixel. Because col < width
                // / cellSize, px stays below width, and likewise py stays below height, so
                // getPixel stays in range.
                particle.color = bitmap.getPixel((int)px, (int)py);
                particle.x = px + left;
                particle.y = py + top;
                particle.cellSize = cellSize;
                particle.maxSide = Math.max(width, height);
                grid[row][col] = particle;
            }
        }

        // The bitmap passed in is recycled here, so the caller must not read or draw it after
        // constructing the animator.
        bitmap.recycle();
        this.particles = grid;
        this.addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animator) {
                BadgeAnimator badgeAnimator = BadgeAnimator.this;
                View target = (View)badgeAnimator.viewRef.get();
                // isShown is false when the view or any ancestor is not visible, so a hidden badge
                // stops the animation instead of being redrawn.
                if(target != null && target.isShown()) {
                    target.invalidate();
                } else {
                    // cancel also delivers onAnimationEnd, so the reset below runs whether the
                    // animation finishes or is cut short.
                    badgeAnimator.cancel();
                }

            }
        });
        this.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                QBadgeView target = (QBadgeView)BadgeAnimator.this.viewRef.get();
                if(target != null) {
                    // Sets FRP to (-1000, -1000) and UUF to 4, then calls mle(false). After that
                    // it lets the parent intercept touch events again and redraws.
                    target.FRP.x = (float)-1000;
                    target.FRP.y = (float)-1000;
                    target.UUF = 4;
                    target.mle(false);
                    target.getParent().requestDisallowInterceptTouchEvent(false);
                    target.invalidate();
                }

            }
        });
    }

    /**
     * This is an inner, non-static class, so each particle also holds a reference to its
     * BadgeAnimator. Each one gets its own anti-aliased fill Paint and its own Random.
     */
    public final class Particle {
        public float x;
        public float y;
        public float cellSize;
        public int color;
        public int maxSide;
        public final Paint paint = new Paint();
        public final Random random;


        public Particle() {
            this.paint.setAntiAlias(true);
            this.paint.setStyle(Paint.Style.FILL);
            this.random = new Random();
        }
    }
}
