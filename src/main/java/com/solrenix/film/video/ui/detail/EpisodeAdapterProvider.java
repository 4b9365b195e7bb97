package com.solrenix.film.video.ui.detail;

import com.b.rv.itemtype.ItemHolder;
import com.velvinia.episodes.EpisodeDialog;
import com.itemtype.LayoutItemType;
import com.syrerix.SingleTypeAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Provider for the episode list adapter of the [episode dialog][EpisodeDialog].
 *
 * @see EpisodeClickHandler
 */
public final class EpisodeAdapterProvider extends Lambda<SingleTypeAdapter<VodEpisodeItem, ItemHolder>>
        implements Function0<SingleTypeAdapter<VodEpisodeItem, ItemHolder>> {
    /**
     * Episode select dialog.
     */
    final EpisodeDialog dialog;

    /**
     * Builds a fresh adapter on every call, so each adapter gets its own binder and click handler,
     * both tied to this dialog.
     */
    @NotNull
    @Override
    public final SingleTypeAdapter<VodEpisodeItem, ItemHolder> invoke() {
        // There is only one item type: every row is a VodEpisodeItem inflated from the episode
        // dialog layout.
        return new SingleTypeAdapter<>(
                // item view
                new LayoutItemType<>(
                        VodEpisodeItem.class,
                        R.layout.item_vod_episode_dialog,
                        // item binder, bound to data binding variable id 4
                        new EpisodeItemBinder(
                                // Handle episode button click events in current dialog.
                                new EpisodeClickHandler(dialog),
                                4
                        )
                )
        );
    }

    public EpisodeAdapterProvider(EpisodeDialog dialog) {
        // Arity 0 matches Function0, because the provider takes no arguments.
        super(0);
        this.dialog = dialog;
    }
}
