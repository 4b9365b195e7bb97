package com.solrenix.film.video.ui.detail;

import org.jetbrains.annotations.NotNull;

public final class ErrorClearHandler extends com.ycs.NoZ implements com.OXK.NoZ {
    final VodDetailFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return com.ZGk.FRP.zf3;
    }

    /**
     * The content of the error is ignored: any throwable just calls showDialog(null), and no
     * message is shown.
     */
    public final void invoke(@NotNull Throwable th) {
        com.ycs.ZIX.goK("it", th);
        this.fragment.showDialog(null);
    }

    public ErrorClearHandler(VodDetailFragment vodDetailFragment) {
        super(1);
        this.fragment = vodDetailFragment;
    }
}
