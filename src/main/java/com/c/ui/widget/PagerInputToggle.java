/*
 * Boolean callback that enables or disables user swiping on a ViewPager2; the boxed overload
 * unboxes and delegates, so a null argument throws.
 */
package com.c.ui.widget;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PagerInputToggle extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final ViewPager2 pager;

    @Override
    public Unit invoke(Boolean obj) {
        invoke(obj.booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * Page changes made in code still work when disabled.
     */
    public final void invoke(boolean z) {
        pager.setUserInputEnabled(z);
    }

    public PagerInputToggle(ViewPager2 viewPager2) {
        super(1);
        pager = viewPager2;
    }
}
