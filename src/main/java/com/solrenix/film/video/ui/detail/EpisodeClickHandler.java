package com.solrenix.film.video.ui.detail;

import com.b.rv.itemtype.ItemHolder;
import com.velvinia.episodes.EpisodeDialog;
import com.solrenix.film.video.data.VodEpisodeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Kotlin style function type for episode item click events in the episode dialog.
 */
public final class EpisodeClickHandler extends Lambda implements Function2 {
    /**
     * Episode select dialog ([dialog][EpisodeDialog]).
     */
    final EpisodeDialog dialog;

    public EpisodeClickHandler(EpisodeDialog dialog) {
        super(2);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Both casts throw ClassCastException for other types, so this handler fits only adapters
        // of VodEpisodeItem.
        invoke((ItemHolder) o, (VodEpisodeItem) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder holder, @NotNull VodEpisodeItem item) {
        // Exactly one path runs per click. A closed item changes the selection, and an open item
        // goes to onSourceSelect, which must not be null.
        if (!item.getOpen()) {
            // Not open: update the selection through the dialog.
            EpisodeDialog.updateSelection(dialog, item);
        } else {
            // Open: pass the item to the dialog's callback.
            dialog.onSourceSelect.invoke(item);
        }
    }
}
