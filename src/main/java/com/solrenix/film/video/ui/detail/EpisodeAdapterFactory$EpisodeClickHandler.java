/*
 * Row click action for the episode popup's list. EpisodeAdapterFactory creates it, and ItemBinder
 * attaches it to each row. An item that is not open only moves the popup's selection to it. An
 * open item is passed to the popup's onEpisodeClick callback.
 */
package com.solrenix.film.video.ui.detail;

import com.b.rv.itemtype.ItemHolder;
import kotlin.Unit;
import com.velvinia.episodes.EpisodePopup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.video.data.VodEpisodeItem;

import org.jetbrains.annotations.NotNull;

public final class EpisodeAdapterFactory$EpisodeClickHandler extends Lambda implements Function2 {
    final /* synthetic */ EpisodePopup popup;

    public EpisodeAdapterFactory$EpisodeClickHandler(final EpisodePopup popup) {
        super(2);
        this.popup = popup;
    }

    @Override
    public Object invoke(final Object o, final Object o1) {
        invoke((ItemHolder) o, (VodEpisodeItem) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull final ItemHolder holder, @NotNull final VodEpisodeItem item) {
        // The holder is required to be non-null but is never used.
        Intrinsics.checkNotNullParameter(holder, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(item, "item");
        // The two branches never both run: a non-open item never reaches onEpisodeClick.
        if (!item.getOpen()) {
            EpisodePopup.updateSelection(this.popup, item);
        }
        else {
            this.popup.onEpisodeClick.invoke(item);
        }
    }
}
