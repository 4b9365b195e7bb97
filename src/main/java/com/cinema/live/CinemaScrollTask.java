/*
 * Runnable that scrolls the source dialog's list to a stored position when it runs.
 */
package com.cinema.live;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.ui.SourceListBinding;

public final class CinemaScrollTask implements Runnable {
    public final CinemaSourceDialog dialog;

    public final int position;

    public CinemaScrollTask(CinemaSourceDialog cinemaSourceDialog, int i) {
        this.dialog = cinemaSourceDialog;
        this.position = i;
    }

    @Override
    public final void run() {
        // Reading the lazy binding returns the instance the dialog's constructor already created.
        // The position is passed as is, with no range check.
        CinemaSourceDialog cinemaSourceDialog = this.dialog;
        Intrinsics.checkNotNullParameter(cinemaSourceDialog, "this$0");
        ((SourceListBinding) cinemaSourceDialog.binding.getValue()).list.scrollToPosition(this.position);
    }
}
