package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.velvinia.episodes.VodDownloadDialog;

import org.jetbrains.annotations.NotNull;

public final class DismissOnClick extends com.ycs.NoZ implements com.OXK.NoZ {
    final VodDownloadDialog dialog;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return com.ZGk.FRP.zf3;
    }

    /**
     * Ignores which view was clicked and only closes the download dialog this handler was built
     * with.
     */
    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        this.dialog.dismiss();
    }

    public DismissOnClick(VodDownloadDialog vodDownloadDialog) {
        super(1);
        this.dialog = vodDownloadDialog;
    }
}
