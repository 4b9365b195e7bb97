/*
 * Closes the trade result activity when the attached view is clicked.
 */
package com.listeners;

import android.view.View;

import com.solrenix.film.sb.ui.TradeResultActivity;

public final class ResultClickListener implements View.OnClickListener {
    public final TradeResultActivity activity;

    public ResultClickListener(TradeResultActivity tradeResultActivity) {
        this.activity = tradeResultActivity;
    }

    @Override
    public final void onClick(View view) {
        TradeResultActivity tradeResultActivity = this.activity;
        tradeResultActivity.finish();
    }
}
