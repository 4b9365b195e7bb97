/*
 * One-argument click handler for VodTimelineActivity: given the clicked View, it moves the
 * activity's recyclerView back to position 0 and then hides that clicked view.
 */
package com.solrenix.film.video.ui.discover;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class TimelineScrollTopClick
extends Lambda
implements Function1 {
    final VodTimelineActivity activity;

    @Override
    public Object invoke(Object object) {
        this.invoke((View)object);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        VodTimelineActivity vodTimelineActivity = this.activity;
        KProperty<Object>[] kPropertyArray = VodTimelineActivity.properties;
        // scrollToPosition jumps straight to the first row without a smooth scroll.
        vodTimelineActivity.getBinding().recyclerView.scrollToPosition(0);
        // 8 is View.GONE, so the clicked view takes no layout space until something sets it
        // visible again.
        view.setVisibility(8);
    }

    public TimelineScrollTopClick(VodTimelineActivity vodTimelineActivity) {
        super(1);
        this.activity = vodTimelineActivity;
    }
}
