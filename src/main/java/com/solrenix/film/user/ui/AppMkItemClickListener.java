package com.solrenix.film.user.ui;

import android.view.View;

import com.c.data.AppMkItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The accelerate screen's confirm button under an ad ("click the ad to finish"): does what a click on the
 * ad image does (AccelerateClickHandler), for the same item.
 */
public final class AppMkItemClickListener extends Lambda implements Function1 {
    final AccelerateClickHandler handler;

    public AppMkItemClickListener(AccelerateActivity activity, AppMkItem item) {
        super(1);
        this.handler = new AccelerateClickHandler(activity, item);
    }

    @Override
    public Object invoke(Object o) {
        return handler.invoke(o);
    }
}
