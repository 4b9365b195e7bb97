package com.solrenix.film.video.ui.shelf;

import com.ZGk.FRP;

import org.jetbrains.annotations.NotNull;

/**
 * Error callback for HistoryActivity; it calls showLineDialog rather than showDialog and ignores
 * the Throwable's details.
 */
public final class HistoryErrorHandler extends com.ycs.NoZ implements com.OXK.NoZ {
    final HistoryActivity owner;

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return FRP.zf3;
    }

    public final void invoke(@NotNull Throwable th) {
        com.ycs.ZIX.goK("it", th);
        this.owner.showLineDialog(null);
    }

    public HistoryErrorHandler(HistoryActivity historyActivity) {
        super(1);
        this.owner = historyActivity;
    }
}
