/*
 * Supplies a ViewListTitleBinding bound to the content view of the popup it was built with. Each
 * call to invoke binds again, and nothing is cached here.
 */
package com.solrenix.film.video.ui.detail;

import com.prinolix.ui.ViewListTitleBinding;
import com.velvinia.episodes.VodEpisodePopup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ContentBindingInitializer extends Lambda<ViewListTitleBinding> implements Function0<ViewListTitleBinding> {
    /**
     * Only its content view is used, when invoke runs rather than at construction.
     */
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
