/*
 * LinearLayout that is both a nested-scroll child and parent. Its own drags never scroll its
 * content: onTouchEvent turns vertical finger movement into pre-scroll and scroll dispatches to
 * ancestors, then sends a fling dispatch from tracked velocity. As a parent it accepts only
 * vertical nested scrolls and forwards a descendant's pre-scrolls, scrolls and flings upward
 * through the same child helper. That helper's nested scroll starts on touch-down or on accepting
 * a descendant, and stops on up, cancel or the descendant's stop.
 */
package com.c.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;

public class NestedScrollLinearLayout extends LinearLayout implements NestedScrollingParent, NestedScrollingChild {
    public int activePointerId;
    public final NestedScrollingChildHelper childHelper;
    public boolean isBeingDragged;
    /**
     * Active pointer's Y at the last processed event, less this view's own movement during
     * dispatch, so the next delta counts finger motion only.
     */
    public int lastMotionY;
    public final float maxFlingVelocity;
    public final float minFlingVelocity;
    public final NestedScrollingParentHelper parentHelper;
    /**
     * Out-array for dispatchNestedPreScroll; index 1 holds the Y ancestors consumed.
     */
    public final int[] scrollConsumed = new int[2];
    /**
     * Out-array in which the helper reports how far this view moved in its window during a
     * dispatch; index 1 is Y.
     */
    public final int[] scrollOffset = new int[2];
    public final float touchSlop;
    public VelocityTracker velocityTracker;
    /**
     * Sum of those Y moves since touch-down; it is added to events fed to the velocity tracker so
     * velocity is measured in a frame that doesn't move with this view.
     */
    private int nestedYOffset;

    public NestedScrollLinearLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override 
    public int getNestedScrollAxes() {
        NestedScrollingParentHelper nestedScrollingParentHelper = this.parentHelper;
        return nestedScrollingParentHelper.getNestedScrollAxes();
    }

    /**
     * Records the accepted axes, then starts this view's own vertical nested scroll so the
     * descendant's later callbacks have an ancestor to reach.
     */
    @Override 
    public final void onNestedScrollAccepted(@NonNull View view, @NonNull View view2, int i) {
        this.parentHelper.onNestedScrollAccepted(view, view2, i, 0);
        startNestedScroll(2);
    }

    @Override 
    public final void onStopNestedScroll(@NonNull View view) {
        this.parentHelper.onStopNestedScroll(view);
        stopNestedScroll();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // A copy is shifted with offsetLocation, so the caller's event stays unchanged. The
        // velocity tracker gets the original event, shifted by the accumulated nested offset.
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        int actionMasked = obtain.getActionMasked();
        int otherIndex = 0;
        handled: {
            // Masked actions: 0 down, 1 up, 2 move, 3 cancel, 5 pointer-down, 6 pointer-up; up and
            // cancel fall through to the release code below.
            if (actionMasked != 0) {
                if (actionMasked != 1) {
                    if (actionMasked == 2) {
                        int pointerIndex = obtain.findPointerIndex(this.activePointerId);
                        if (pointerIndex == -1) {
                            break handled;
                        }
                        int y2 = (int) obtain.getY(pointerIndex);
                        // Previous minus current Y, so an upward finger gives a positive delta:
                        // lastMotionY 500 and Y 480 give 20.
                        int y = this.lastMotionY - y2;
                        int[] iArr = this.scrollConsumed;
                        int[] iArr2 = this.scrollOffset;
                        // Ancestors get the delta first and their share is removed: if they
                        // consume 15 of 20, 5 remains. The copy is shifted by how far this view
                        // moved.
                        if (dispatchNestedPreScroll(0, y, iArr, iArr2)) {
                            y -= iArr[1];
                            obtain.offsetLocation(0.0f, (float) iArr2[1]);
                            this.nestedYOffset += iArr2[1];
                        }
                        // The slop test uses the raw finger movement, not what the pre-scroll
                        // left. On first passing, ancestors are told not to intercept and the slop
                        // is removed from the delta: with slop 8, 20 becomes 12 and -20 becomes
                        // -12.
                        if (!this.isBeingDragged && Math.abs(this.lastMotionY - y2) > this.touchSlop) {
                            ViewParent parent = getParent();
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                            this.isBeingDragged = true;
                            y = (int) (y > 0 ? y - this.touchSlop : y + this.touchSlop);
                        }
                        if (this.isBeingDragged) {
                            // The shift is undone right after, so the caller's event is left
                            // unchanged.
                            motionEvent.offsetLocation(0.0f, (float) this.nestedYOffset);
                            this.velocityTracker.addMovement(motionEvent);
                            motionEvent.offsetLocation(0.0f, (float) -this.nestedYOffset);
                            this.lastMotionY = y2 - iArr2[1];
                            // The whole remaining delta goes up as unconsumed, since this layout
                            // scrolls nothing itself; if this view moves again, lastMotionY and
                            // nestedYOffset take that in.
                            if (dispatchNestedScroll(0, 0, 0, y, iArr2)) {
                                this.lastMotionY -= iArr2[1];
                                obtain.offsetLocation(0.0f, (float) iArr2[1]);
                                this.nestedYOffset += iArr2[1];
                            }
                        }
                        break handled;
                    }
                    if (actionMasked != 3) {
                        if (actionMasked != 5) {
                            if (actionMasked != 6) {
                                break handled;
                            }
                            // Pointer up: if the active pointer left, continue with the other one
                            int i = (obtain.getAction() & 65280) >> 8;
                            if (obtain.getPointerId(i) == this.activePointerId) {
                                // When the active pointer lifts, index 1 takes over if index 0
                                // lifted, otherwise index 0; the tracker is cleared since the new
                                // pointer's history does not continue the old one.
                                if (i == 0) {
                                    otherIndex = 1;
                                }
                                this.lastMotionY = (int) obtain.getY(otherIndex);
                                this.activePointerId = obtain.getPointerId(otherIndex);
                                VelocityTracker velocityTracker2 = this.velocityTracker;
                                if (velocityTracker2 != null) {
                                    velocityTracker2.clear();
                                }
                            }
                            this.lastMotionY = (int) obtain.getY(obtain.findPointerIndex(this.activePointerId));
                            break handled;
                        }
                        int actionIndex = obtain.getActionIndex();
                        this.lastMotionY = (int) obtain.getY(actionIndex);
                        this.activePointerId = obtain.getPointerId(actionIndex);
                        break handled;
                    }
                }
                // Velocity is in pixels per second, capped at maxFlingVelocity, and negated to
                // match scroll direction: an upward swipe has negative Y velocity and flings with
                // a positive value. Below minFlingVelocity no fling is sent.
                if (this.isBeingDragged) {
                    this.velocityTracker.computeCurrentVelocity(1000, this.maxFlingVelocity);
                    int velocity = (int) this.velocityTracker.getYVelocity(this.activePointerId);
                    if (Math.abs(velocity) > this.minFlingVelocity) {
                        float f = (float) (-velocity);
                        if (!dispatchNestedPreFling(0.0f, f)) {
                            // Flings only if the parent did not take the pre-fling. It is reported
                            // as not consumed.
                            dispatchNestedFling(0.0f, f, false);
                        }
                    }
                }
                this.activePointerId = -1;
                this.isBeingDragged = false;
                VelocityTracker velocityTracker3 = this.velocityTracker;
                if (velocityTracker3 != null) {
                    velocityTracker3.recycle();
                    this.velocityTracker = null;
                }
                stopNestedScroll();
            } else {
                // Down: clears the offset from the last gesture, records the first pointer and
                // starts a vertical nested scroll so ancestors can take part.
                this.nestedYOffset = 0;
                this.velocityTracker.addMovement(motionEvent);
                this.lastMotionY = (int) obtain.getY();
                this.activePointerId = obtain.getPointerId(0);
                startNestedScroll(2);
            }
        }
        obtain.recycle();
        // Always true, so this view keeps getting the rest of each gesture once it has the down.
        return true;
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(boolean z) {
        // When a descendant takes over the gesture the tracker is recycled; onTouchEvent obtains a
        // new one on its next event.
        if (z) {
            VelocityTracker velocityTracker2 = this.velocityTracker;
            if (velocityTracker2 != null) {
                velocityTracker2.recycle();
                this.velocityTracker = null;
            }
        }
        super.requestDisallowInterceptTouchEvent(z);
    }

    public NestedScrollLinearLayout(Context context) {
        this(context, null, 0);
    }

    public NestedScrollLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setWillNotDraw(false);
        this.childHelper = new NestedScrollingChildHelper(this);
        this.parentHelper = new NestedScrollingParentHelper(this);
        setNestedScrollingEnabled(true);
        // Slop and fling limits come from ViewConfiguration, scaled to this display.
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        this.maxFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
        this.minFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
    }

    /**
     * The child-role methods below delegate to the helper, which sends to the ancestor found at
     * startNestedScroll and returns false when there is none.
     */
    @Override
    public final boolean dispatchNestedFling(float f, float f2, boolean z) {
        return this.childHelper.dispatchNestedFling(f, f2, z);
    }

    @Override
    public final boolean dispatchNestedPreFling(float f, float f2) {
        return this.childHelper.dispatchNestedPreFling(f, f2);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int i, int i2, int[] iArr, int[] iArr2) {
        return this.childHelper.dispatchNestedPreScroll(i, i2, iArr, iArr2);
    }

    @Override
    public final boolean dispatchNestedScroll(int i, int i2, int i3, int i4, int[] iArr) {
        return this.childHelper.dispatchNestedScroll(i, i2, i3, i4, iArr);
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        return this.childHelper.hasNestedScrollingParent(0);
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return this.childHelper.isNestedScrollingEnabled();
    }

    /**
     * The parent-role fling callbacks pass a descendant's fling upward and return the ancestors'
     * answer.
     */
    @Override 
    public final boolean onNestedFling(@NonNull View view, float f, float f2, boolean z) {
        return dispatchNestedFling(f, f2, z);
    }

    @Override 
    public final boolean onNestedPreFling(@NonNull View view, float f, float f2) {
        return dispatchNestedPreFling(f, f2);
    }

    /**
     * Forwards with the descendant's consumed array, so ancestors' consumption is reported back to
     * it; no offset array is passed.
     */
    @Override 
    public final void onNestedPreScroll(@NonNull View view, int i, int i2, @NonNull int[] iArr) {
        dispatchNestedPreScroll(i, i2, iArr, null);
    }

    @Override 
    public final void onNestedScroll(@NonNull View view, int i, int i2, int i3, int i4) {
        dispatchNestedScroll(i, i2, i3, i4, null);
    }

    /**
     * Accepts a nested scroll only when its axes include vertical (bit 2).
     */
    @Override 
    public final boolean onStartNestedScroll(@NonNull View view, @NonNull View view2, int i) {
        return (i & 2) != 0;
    }

    @Override
    public void setNestedScrollingEnabled(boolean z) {
        this.childHelper.setNestedScrollingEnabled(z);
    }

    @Override
    public final boolean startNestedScroll(int i) {
        return this.childHelper.startNestedScroll(i, 0);
    }

    @Override
    public final void stopNestedScroll() {
        this.childHelper.stopNestedScroll(0);
    }
}
