/*
 * Function1 that applies its Boolean argument directly to a ViewPager2's setUserInputEnabled,
 * returning Unit.
 */
package com.c.ui.widget;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PagerUserInputToggle extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final ViewPager2 pager;

    @Override
    public Unit invoke(Boolean obj) {
        invoke(obj.booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * Disabling stops touch-driven paging only; setCurrentItem calls still change pages.
     */
    public final void invoke(boolean z) {
        pager.setUserInputEnabled(z);
    }

    public PagerUserInputToggle(ViewPager2 viewPager2) {
        super(1);
        pager = viewPager2;
    }
}
