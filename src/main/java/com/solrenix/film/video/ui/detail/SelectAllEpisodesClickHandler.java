/*
 * Click handler on EpisodePopup. When the list has items, it flips the clicked view's selected
 * state, reverses the list order and scrolls. When the view is now selected it scrolls to the top;
 * otherwise it scrolls to the popup's currentIndex - 1. An empty list changes nothing.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.velvinia.episodes.EpisodePopup;
import com.app.tips.AdapterDiffUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SelectAllEpisodesClickHandler extends Lambda implements Function1 {
    final /* synthetic */ EpisodePopup popup;

    public SelectAllEpisodesClickHandler(final EpisodePopup popup) {
        super(1);
        this.popup = popup;
    }

    @Override
    public Object invoke(final Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull final View it) {
        Intrinsics.checkNotNullParameter((Object)it, "it");
        if (!this.popup.getAdapter().items.isEmpty()) {
            // The new selected state decides the scroll target below, so it must flip first.
            it.setSelected(!it.isSelected());
            // The items are resubmitted in reverse order.
            AdapterDiffUtils.updateAdapter(this.popup.getAdapter(), CollectionsKt.toMutableList(CollectionsKt.reversed(this.popup.getAdapter().items)));
            // With currentIndex 3, turning the view off scrolls to index 2; turning it on scrolls
            // to 0.
            this.popup.scrollToIndex(it.isSelected() ? 0 : (this.popup.currentIndex - 1));
        }
    }
}
