/*
 * Float-view initializer for the play screen. When the floating layout is provided, it finds the
 * fl_exit container and attaches a click listener built from the play activity with action code 0.
 */
package com.listeners;

import android.view.View;

import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.b.bk.BKLinearLayout;
import kotlin.reflect.KProperty;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.ui.PlayActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ExitButtonBinder implements OnInvokeView {
    public final PlayActivity activity;

    public ExitButtonBinder(PlayActivity playActivity) {
        this.activity = playActivity;
    }

    /**
     * The view is the floating layout's root. If it has no fl_exit child, findViewById returns
     * null and setOnClickListener throws.
     */
    @Override
    public final void invoke(View view) {
        KProperty[] kPropertyArr = PlayActivity.propertyDelegates;
        PlayActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((BKLinearLayout) view.findViewById(R.id.fl_exit)).setOnClickListener(new ActionClickListener(this$0, 0));
    }
}
