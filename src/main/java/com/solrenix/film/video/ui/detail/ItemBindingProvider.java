/*
 * Supplies a DialogEpisodeListBinding for an EpisodeListDialog when invoked. It binds to the view
 * the dialog keeps in its even field, and each call produces a new binding.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.prinolix.ui.DialogEpisodeListBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.velvinia.episodes.EpisodeListDialog;

import org.jetbrains.annotations.NotNull;

public final class ItemBindingProvider extends Lambda<DialogEpisodeListBinding> implements Function0<DialogEpisodeListBinding> {
    final EpisodeListDialog dialog;

    @Override
    @NotNull
    public final DialogEpisodeListBinding invoke() {
        View view = this.dialog.even;
        // The view must already be assigned when this runs. A null view throws here before bind is
        // reached.
        Intrinsics.checkNotNull(view);
        return DialogEpisodeListBinding.bind(view);
    }

    public ItemBindingProvider(EpisodeListDialog episodeListDialog) {
        super(0);
        this.dialog = episodeListDialog;
    }
}
