/*
 * Click handler on EpisodeDialog. When the list has items, it flips the clicked view's selected
 * state, replaces the list with its reverse, and scrolls. The scroll goes to row 0 when the view
 * is now selected, or to currentIndex - 1 otherwise. An empty list leaves both the view and the
 * list unchanged.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.velvinia.episodes.EpisodeDialog;
import com.app.tips.AdapterDiffUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ReverseSortClickHandler extends Lambda implements Function1 {
    final /* synthetic */ EpisodeDialog dialog;

    public ReverseSortClickHandler(final EpisodeDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(final Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull final View it) {
        Intrinsics.checkNotNullParameter((Object)it, "it");
        if (!this.dialog.getAdapter().items.isEmpty()) {
            // Flipped before scrolling, because the new selected state picks the scroll target
            // below.
            it.setSelected(!it.isSelected());
            // The reverse is built as a new mutable list and handed to AdapterDiffUtils; the
            // adapter's current list is not reversed in place.
            AdapterDiffUtils.updateAdapter(this.dialog.getAdapter(), CollectionsKt.toMutableList(CollectionsKt.reversed(this.dialog.getAdapter().items)));
            // With currentIndex 5, deselecting scrolls to index 4; selecting always scrolls to 0.
            this.dialog.scrollToIndex(it.isSelected() ? 0 : (this.dialog.currentIndex - 1));
        }
    }
}
