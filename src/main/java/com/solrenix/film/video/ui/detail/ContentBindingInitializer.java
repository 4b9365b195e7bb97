package com.solrenix.film.video.ui.detail;

import com.prinolix.ui.ViewListTitleBinding;
import com.velvinia.episodes.VodEpisodePopup;
import com.functions.Factory;
import com.runtime.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the title binding from the popup's content view, so the content view must already exist
 * when this runs.
 */
public final class ContentBindingInitializer extends Lambda<ViewListTitleBinding> implements Factory<ViewListTitleBinding> {
    final /* synthetic */ VodEpisodePopup $this_with;

    public ContentBindingInitializer(final VodEpisodePopup popup) {
        super(0);
        this.$this_with = popup;
    }

    @Override
    @NotNull
    public final ViewListTitleBinding invoke() {
        return ViewListTitleBinding.bind(this.$this_with.getContentView());
    }
}
