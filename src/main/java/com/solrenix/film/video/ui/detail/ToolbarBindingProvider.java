/*
 * Binds an ActivitySearchSourceBinding to an EpisodePopup's content view on every call, without
 * caching the result.
 */
package com.solrenix.film.video.ui.detail;

import com.prinolix.ui.ActivitySearchSourceBinding;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.velvinia.episodes.EpisodePopup;

import org.jetbrains.annotations.NotNull;

public final class ToolbarBindingProvider extends Lambda<ActivitySearchSourceBinding> implements Function0<ActivitySearchSourceBinding> {
    final EpisodePopup popup;

    @Override
    @NotNull
    public final ActivitySearchSourceBinding invoke() {
        // The popup's content view goes to bind without a null check here.
        return ActivitySearchSourceBinding.bind(this.popup.getContentView());
    }

    public ToolbarBindingProvider(EpisodePopup episodePopup) {
        super(0);
        this.popup = episodePopup;
    }
}
