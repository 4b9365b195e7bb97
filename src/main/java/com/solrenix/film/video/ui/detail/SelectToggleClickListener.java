/*
 * Click handler in the episode popup. It flips the clicked view's selected state, then pushes a
 * copy of the adapter's current items back through AdapterDiffUtils.updateAdapter.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.app.tips.AdapterDiffUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.velvinia.episodes.VodEpisodePopup;

import org.jetbrains.annotations.NotNull;

public final class SelectToggleClickListener extends Lambda implements Function1 {
    final VodEpisodePopup popup;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        VodEpisodePopup vodEpisodePopup = this.popup;
        // With an empty item list the click has no effect at all: neither the selected state nor
        // the adapter changes.
        if (!vodEpisodePopup.getEpisodeAdapter().items.isEmpty()) {
            it.setSelected(!it.isSelected());
            // toList makes a new list holding the same items, so updateAdapter receives a list
            // object separate from the adapter's own items.
            AdapterDiffUtils.updateAdapter(this.popup.getEpisodeAdapter(), CollectionsKt.toList(this.popup.getEpisodeAdapter().items));
        }
    }

    public SelectToggleClickListener(VodEpisodePopup vodEpisodePopup) {
        super(1);
        this.popup = vodEpisodePopup;
    }
}
