/*
 * Closes the trade confirmation screen it was built with whenever the bound view is clicked.
 */
package com.listeners;

import android.app.Activity;
import android.view.View;

import com.solrenix.film.sb.ui.TradeConfirmActivity;

public final class ConfirmFinishListener implements View.OnClickListener {
    /**
     * Set once in the constructor and finished on every click.
     */
    public final TradeConfirmActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.finish();
    }

    public ConfirmFinishListener(TradeConfirmActivity tradeConfirmActivity) {
        this.activity = tradeConfirmActivity;
    }
}
