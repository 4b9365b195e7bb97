package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.velvinia.episodes.EpisodeListDialog;

import org.jetbrains.annotations.NotNull;

public final class DismissClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final EpisodeListDialog dialog;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return com.ZGk.FRP.zf3;
    }

    /**
     * Closes the episode list dialog on any click, whichever view was clicked.
     */
    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        this.dialog.dismiss();
    }

    public DismissClickListener(EpisodeListDialog episodeListDialog) {
        super(1);
        this.dialog = episodeListDialog;
    }
}
