/*
 * Click listener that finishes the trade-log activity it holds. A null activity fails the null
 * check with NullPointerException before finish is reached.
 */
package com.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.sb.ui.TradeLogActivity;

public final class TradeLogCloseListener implements View.OnClickListener {
    public final TradeLogActivity activity;

    public TradeLogCloseListener(TradeLogActivity tradeLogActivity) {
        this.activity = tradeLogActivity;
    }

    @Override
    public final void onClick(View view) {
        TradeLogActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
