/*
 * Builds the single-type list adapter for the episode popup. Rows use the item_vod_episode_popup
 * layout and hold VodEpisodeItem values. They are bound by an ItemBinder that gives each row a
 * click handler tied to this popup. Each invoke creates a new adapter and new handlers.
 */
package com.solrenix.film.video.ui.detail;

import com.syrerix.SingleTypeAdapter;
import com.b.rv.itemtype.ItemHolder;
import com.velvinia.episodes.EpisodePopup;
import kotlin.jvm.functions.Function0;
import com.itemtype.ItemType;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;

import org.jetbrains.annotations.NotNull;

public final class EpisodeAdapterFactory extends Lambda<SingleTypeAdapter<VodEpisodeItem, ItemHolder>> implements Function0<SingleTypeAdapter<VodEpisodeItem, ItemHolder>> {
    final /* synthetic */ EpisodePopup $this_with;

    public EpisodeAdapterFactory(final EpisodePopup popup) {
        super(0);
        this.$this_with = popup;
    }

    @Override
    @NotNull
    public final SingleTypeAdapter<VodEpisodeItem, ItemHolder> invoke() {
        final int layoutId = R.layout.item_vod_episode_popup;
        final Class itemClass = VodEpisodeItem.class;
        // Holds the popup, so row clicks can change its selection or reach its onEpisodeClick
        // callback.
        final EpisodeAdapterFactory$EpisodeClickHandler onClick = new EpisodeAdapterFactory$EpisodeClickHandler(this.$this_with);
        // 4 is the data binding variable id the item is bound to
        final EpisodeAdapterFactory$ItemBinder binder = new EpisodeAdapterFactory$ItemBinder(onClick, 4);
        final ItemType itemType = new com.itemtype.LayoutItemType<>(itemClass, layoutId, binder);
        return new SingleTypeAdapter<>(itemType);
    }
}
