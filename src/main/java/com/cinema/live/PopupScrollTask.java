/*
 * Runnable that scrolls the source popup's list to a stored position when it runs.
 */
package com.cinema.live;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.ui.VodListBinding;

public final class PopupScrollTask implements Runnable {
    public final CinemaSourcePopup popup;

    public final int position;

    public PopupScrollTask(CinemaSourcePopup cinemaSourcePopup, int i) {
        this.popup = cinemaSourcePopup;
        this.position = i;
    }

    @Override
    public final void run() {
        // The binding is the one the popup's constructor already forced. The position is not
        // range-checked.
        CinemaSourcePopup cinemaSourcePopup = this.popup;
        Intrinsics.checkNotNullParameter(cinemaSourcePopup, "this$0");
        ((VodListBinding) cinemaSourcePopup.binding.getValue()).listView.scrollToPosition(this.position);
    }
}
