package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.velvinia.episodes.EpisodePopup;

import org.jetbrains.annotations.NotNull;

public final class ActionClickHandler extends com.ycs.NoZ implements com.OXK.NoZ {
    final EpisodePopup popup;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return com.ZGk.FRP.zf3;
    }

    /**
     * Closes the popup first and then runs its onDismiss callback, so the callback sees the popup
     * already closed.
     */
    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        this.popup.close();
        this.popup.onDismiss.invoke();
    }

    public ActionClickHandler(EpisodePopup episodePopup) {
        super(1);
        this.popup = episodePopup;
    }
}
