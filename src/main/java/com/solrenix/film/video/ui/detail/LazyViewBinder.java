package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.prinolix.ui.SearchHeaderBinding;
import com.velvinia.episodes.EpisodeDialog;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies a SearchHeaderBinding bound to the EpisodeDialog's contentView. It must only run once
 * contentView is set: a null contentView makes checkNotNull throw a NullPointerException instead
 * of returning a binding.
 */
public final class LazyViewBinder extends kotlin.jvm.internal.Lambda<SearchHeaderBinding> implements kotlin.jvm.functions.Function0<SearchHeaderBinding> {
    final EpisodeDialog dialog;

    @Override
    @NotNull
    public final SearchHeaderBinding invoke() {
        View view = this.dialog.contentView;
        kotlin.jvm.internal.Intrinsics.checkNotNull(view);
        return SearchHeaderBinding.bind(view);
    }

    public LazyViewBinder(EpisodeDialog episodeDialog) {
        super(0);
        this.dialog = episodeDialog;
    }
}
