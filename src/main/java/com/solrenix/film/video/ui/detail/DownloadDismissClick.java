/*
 * Click callback that dismisses an EpisodeDialog. The view parameter only matches the one-argument
 * click shape; it is checked for null but otherwise unused.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.velvinia.episodes.EpisodeDialog;

import org.jetbrains.annotations.NotNull;

public final class DownloadDismissClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final EpisodeDialog dialog;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        this.dialog.dismiss();
    }

    public DownloadDismissClick(EpisodeDialog episodeDialog) {
        super(1);
        this.dialog = episodeDialog;
    }
}
