/*
 * AppBarLayout behavior whose XML constructor swaps the scroller field of an ancestor class for
 * its own OverScroller, so it can cut a running app bar fling short. A touch-down aborts that
 * scroller, and a non-touch nested pre-scroll at zero offset stops the target's nested scroll.
 * When the swap fails, overScroller stays null and both extras are skipped.
 */
package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import androidx.core.view.NestedScrollingChild2;

import java.lang.reflect.Field;

public class FlingBehavior extends AppBarLayout.Behavior {
    /**
     * Null after the no-arg constructor or a failed swap; both overrides check it first.
     */
    public OverScroller overScroller;

    public FlingBehavior() {
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, int i, int i2, int[] iArr, int i3) {
        // A non-touch scroll arriving while the bar is fully expanded stops the target's nested scroll
        if (this.overScroller != null && i3 == 1 && getTopAndBottomOffset() == 0) {
            if (view instanceof NestedScrollingChild2) {
                ((NestedScrollingChild2) view).stopNestedScroll(i3);
            } else if (i3 == 0) {
                ViewCompat.stopNestedScroll(view);
            }
        }
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, view, i, i2, iArr, i3);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, AppBarLayout view, MotionEvent motionEvent) {
        AppBarLayout appBarLayout = (AppBarLayout) view;
        // Action 0 is ACTION_DOWN; aborting here stops the fling before default interception
        // decides on the new gesture.
        if (motionEvent.getAction() == 0) {
            OverScroller overScroller2 = this.overScroller;
            if (overScroller2 != null) {
                overScroller2.abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(coordinatorLayout, appBarLayout, motionEvent);
    }

    public FlingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (this.overScroller == null) {
            try {
                // Replace the inherited private "scroller" with our own so its fling can be aborted
                Field declaredField = getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("scroller");
                declaredField.setAccessible(true);
                OverScroller overScroller2 = new OverScroller(context);
                this.overScroller = overScroller2;
                declaredField.set(this, overScroller2);
            } catch (Exception e) {
                e.toString();
                e.printStackTrace();
            }
        }
    }
}
