/*
 * Click listener for the trade-way screen. It first shows the loading state and then calls
 * setFullScreen(true), so the loading indicator is up before that call runs.
 */
package com.listeners;

import android.view.View;

import com.solrenix.film.sb.ui.TradeWayActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TradeWayClickListener implements View.OnClickListener {
    public final TradeWayActivity activity;

    public TradeWayClickListener(TradeWayActivity tradeWayActivity) {
        this.activity = tradeWayActivity;
    }

    @Override
    public final void onClick(View view) {
        TradeWayActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getStateController().showLoading();
        this$0.setFullScreen(true);
    }
}
