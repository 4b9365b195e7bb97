/*
 * Boolean callback tying a ViewPager2's swipe input to a RecyclerView's interception: true enables
 * swipes and allows interception, while false disables swipes and stops the RecyclerView and its
 * ancestors from intercepting.
 */
package com.c.ui.widget;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PagerParentTouchToggle extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final ViewPager2 pager;
    final RecyclerView parentRecyclerView;

    @Override
    public Unit invoke(Boolean obj) {
        invoke(obj.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        this.pager.setUserInputEnabled(z);
        // A new touch-down resets the disallow flag in ViewGroup.
        this.parentRecyclerView.requestDisallowInterceptTouchEvent(!z);
    }

    public PagerParentTouchToggle(ViewPager2 viewPager2, RecyclerView recyclerView) {
        super(1);
        this.pager = viewPager2;
        this.parentRecyclerView = recyclerView;
    }
}
