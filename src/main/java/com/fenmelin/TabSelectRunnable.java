/*
 * Selects one tab of a VerticalTabLayout as a deferred task. run compares the child at index in
 * yKc with the tab recorded in AC2. On a change it swaps the checked state, optionally calls
 * yKc.AQA, records the new tab and passes UUF the offset that centres it. Afterwards each non-null
 * entry in NwG is told either the new index or that the same tab was chosen again.
 */
package com.fenmelin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import java.util.ArrayList;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.widget.TabView;

public final class TabSelectRunnable implements Runnable {
    public final boolean animate;
    public final int index;
    public final VerticalTabLayout layout;
    public final boolean notify;

    @Override // java.lang.Runnable
    public final void run() {
        int i = VerticalTabLayout.pDg;
        VerticalTabLayout verticalTabLayout = this.layout;
        // index must be a valid child index of yKc, since getChildAt returns null otherwise.
        TabView tabView = (TabView) verticalTabLayout.yKc.getChildAt(this.index);
        Object obj = verticalTabLayout.AC2;
        boolean z = false;
        // Identity comparison: reselecting the tab already stored in AC2 skips the checked-state
        // swap and the scrolling, and only reaches the listener loop with z false.
        if (tabView != obj) {
            z = true;
        }
        if (z) {
            // AC2 is null before any tab has been selected, so there is nothing to uncheck then.
            if (obj != null) {
                ((Checkable) obj).setChecked(false);
            }
            tabView.setChecked(true);
            if (this.animate) {
                verticalTabLayout.yKc.AQA(this.index);
            }
            // Stored after setChecked so the next run compares against this tab.
            verticalTabLayout.AC2 = tabView;
            int scrollY = verticalTabLayout.getScrollY();
            View childAt = verticalTabLayout.yKc.getChildAt(this.index);
            // Vertical centre of the tab in content coordinates. Example: top 800 and height 200
            // give 900. With scrollY 200 and an 800-pixel-high layout (half is 400), the centre
            // sits 700 from the visible top, so UUF gets 700 - 400 = 300.
            int top = (childAt.getHeight() / 2) + childAt.getTop();
            int height = verticalTabLayout.getHeight() / 2;
            // Both branches pass the same signed offset; when the tab centre is already at the
            // midpoint, neither runs.
            if (top - scrollY > height) {
                verticalTabLayout.UUF(0, (top - scrollY) - height, false);
            } else if (top - scrollY < height) {
                verticalTabLayout.UUF(0, (top - scrollY) - height, false);
            }
        }
        if (this.notify) {
            int i2 = 0;
            while (true) {
                ArrayList arrayList = verticalTabLayout.NwG;
                if (i2 >= arrayList.size()) {
                    return;
                }
                VerticalTabLayout.goK listener = (VerticalTabLayout.goK) arrayList.get(i2);
                if (listener != null) {
                    // z is fixed before the loop, so every listener gets the same kind of call.
                    if (z) {
                        listener.AQA(this.index);
                    } else {
                        listener.zf3();
                    }
                }
                i2++;
            }
        }
    }

    /**
     * notify is always true for objects built here.
     */
    public TabSelectRunnable(VerticalTabLayout verticalTabLayout, int i, boolean z) {
        this.layout = verticalTabLayout;
        this.index = i;
        this.animate = z;
        this.notify = true;
    }
}
