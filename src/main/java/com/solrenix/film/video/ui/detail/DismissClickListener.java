/*
 * Click callback that closes the EpisodeListDialog passed to its constructor. The view argument is
 * only checked to be non-null and carries no data, so the same instance can be attached to any
 * view in the dialog.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.velvinia.episodes.EpisodeListDialog;

import org.jetbrains.annotations.NotNull;

public final class DismissClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final EpisodeListDialog dialog;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        this.dialog.dismiss();
    }

    public DismissClickListener(EpisodeListDialog episodeListDialog) {
        super(1);
        this.dialog = episodeListDialog;
    }
}
