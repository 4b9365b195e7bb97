/*
 * Dispatches a click by action id to one of three screens, casting the stored target to the type
 * for that id. Id 0 closes an activity, and ids 1 and others reset a fragment's state before
 * reloading its content.
 */
package com.listeners;

import android.view.View;

import com.solrenix.film.sb.ui.TradeWayActivity;
import com.solrenix.film.video.ui.home.VodSubNetflixFragment;
import com.solrenix.film.video.ui.shelf.FavorCinemaFragment;

public final class DispatchClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public DispatchClickListener(Object target, int i) {
        this.actionId = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.actionId) {
            case 0:
                TradeWayActivity tradeWayActivity = (TradeWayActivity) obj;
                tradeWayActivity.finish();
                return;
            case 1:
                VodSubNetflixFragment vodSubNetflixFragment = (VodSubNetflixFragment) obj;
                vodSubNetflixFragment.getStateHelper().reset();
                vodSubNetflixFragment.onVisibilityChanged(true);
                return;
            // Any id other than 0 or 1 lands here, so the target must then be a
            // FavorCinemaFragment.
            default:
                FavorCinemaFragment favorCinemaFragment = (FavorCinemaFragment) obj;
                favorCinemaFragment.getStateController().reset();
                favorCinemaFragment.loadFavor();
                return;
        }
    }
}
