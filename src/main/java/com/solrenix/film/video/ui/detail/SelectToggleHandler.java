/*
 * Toggles the select-all button's selected state and re-submits the dialog's episode items to its
 * adapter, so the rows can redraw for the new state. When the adapter has no items, nothing
 * changes.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import kotlin.collections.CollectionsKt;
import com.velvinia.episodes.EpisodeListDialog;
import com.app.tips.AdapterDiffUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Kotlin style function type to handle the click event for select all button.
 *
 * @see android.view.View.OnClickListener
 */
public final class SelectToggleHandler extends Lambda implements Function1 {
    /**
     * Episode display dialog ([EpisodeListDialog]).
     */
    final EpisodeListDialog dialog;

    public SelectToggleHandler(EpisodeListDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        if (!dialog.getEpisodeAdapter().items.isEmpty()) {
            // The button's selected flag is flipped before the adapter update.
            view.setSelected(!view.isSelected());
            // A mutable copy of the current items is passed, so the diff update gets a new list
            // instance.
            AdapterDiffUtils.updateAdapter(
                    dialog.getEpisodeAdapter(),
                    CollectionsKt.toMutableList(dialog.getEpisodeAdapter().items)
            );
        }
    }
}
