package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.velvinia.episodes.EpisodeDialog;

import org.jetbrains.annotations.NotNull;

public final class DownloadDismissClick extends com.ycs.NoZ implements com.OXK.NoZ {
    final EpisodeDialog dialog;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return com.ZGk.FRP.zf3;
    }

    /**
     * Closes the EpisodeDialog this handler holds on any click, and the view argument is not used
     * past the first line.
     */
    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        this.dialog.dismiss();
    }

    public DownloadDismissClick(EpisodeDialog episodeDialog) {
        super(1);
        this.dialog = episodeDialog;
    }
}
