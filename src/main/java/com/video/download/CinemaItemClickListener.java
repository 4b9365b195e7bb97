/*
 * Click handler for a row in the favourite-cinema list. When the row is clicked, it sets the row
 * view's activated state from whether the fragment's selection tracker holds the item's string id.
 * The highlight therefore mirrors the tracker rather than toggling by itself.
 */
package com.video.download;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.CinemaCommon;
import com.solrenix.film.video.ui.shelf.FavorCinemaFragment;

public final class CinemaItemClickListener implements View.OnClickListener {

    public final ItemHolder holder;

    public final FavorCinemaFragment shelfFragment;

    public final CinemaCommon cinemaItem;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        FavorCinemaFragment shelfFragment = this.shelfFragment;
        Intrinsics.checkNotNullParameter(shelfFragment, "this$0");
        CinemaCommon cinemaCommon = this.cinemaItem;
        Intrinsics.checkNotNullParameter(cinemaCommon, "$item");
        // The flag is read from the tracker, not flipped, so the view shows whatever the tracker
        // holds at the moment of the click.
        holder.itemView.setActivated(shelfFragment.getSelectionTracker().isSelected(cinemaCommon.getStringId()));
    }

    public CinemaItemClickListener(ItemHolder holder, CinemaCommon cinemaItem, FavorCinemaFragment shelfFragment) {
        this.holder = holder;
        this.shelfFragment = shelfFragment;
        this.cinemaItem = cinemaItem;
    }
}
