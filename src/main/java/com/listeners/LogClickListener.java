/*
 * Chooses one of two click actions by id: id 0 turns on full screen for the trade log screen, and
 * any other id resets the category fragment's state and refreshes it.
 */
package com.listeners;

import android.view.View;

import com.solrenix.film.sb.ui.TradeLogActivity;
import com.solrenix.film.video.ui.home.CategoryFragment;

public final class LogClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public LogClickListener(Object target, int i) {
        this.actionId = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.actionId) {
            case 0:
                TradeLogActivity tradeLogActivity = (TradeLogActivity) obj;
                tradeLogActivity.setFullScreen(true);
                return;
            default:
                CategoryFragment categoryFragment = (CategoryFragment) obj;
                // The reset comes before the visibility callback, so the refresh starts from a
                // reset state.
                categoryFragment.getStateHelper().reset();
                categoryFragment.onVisibilityChanged(true);
                return;
        }
    }
}
