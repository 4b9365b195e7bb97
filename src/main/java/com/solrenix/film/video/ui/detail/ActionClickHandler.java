/*
 * Click callback for an EpisodePopup. It only checks the clicked view for null, dismisses the
 * popup, then runs the popup's onDismiss callback.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.velvinia.episodes.EpisodePopup;

import org.jetbrains.annotations.NotNull;

public final class ActionClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final EpisodePopup popup;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        // Dismiss comes first, so onDismiss runs after the popup is already closed.
        this.popup.dismiss();
        this.popup.onDismiss.invoke();
    }

    public ActionClickHandler(EpisodePopup episodePopup) {
        super(1);
        this.popup = episodePopup;
    }
}
