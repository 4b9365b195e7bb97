/*
 * Click handler for a row in the favourite shelf's list. It sets the row view's activated state
 * from whether the fragment's selection tracker holds the item's string id. The highlight mirrors
 * the tracker instead of toggling by itself.
 */
package com.video.download;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.VodCommon;
import com.solrenix.film.video.ui.shelf.FavorShelfFragment;

public final class VodItemClickListener implements View.OnClickListener {

    public final ItemHolder holder;

    public final FavorShelfFragment shelfFragment;

    public final VodCommon vodItem;

    @Override
    public final void onClick(View view) {
        int defaultIndex = FavorShelfFragment.defaultIndex;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        FavorShelfFragment shelfFragment = this.shelfFragment;
        Intrinsics.checkNotNullParameter(shelfFragment, "this$0");
        VodCommon vodCommon = this.vodItem;
        Intrinsics.checkNotNullParameter(vodCommon, "$item");
        // The flag is read from the tracker, not flipped, so the row shows the tracker's state at
        // the moment of the click.
        holder.itemView.setActivated(shelfFragment.getSelectionTracker().isSelected(vodCommon.getStringId()));
    }

    public VodItemClickListener(ItemHolder holder, VodCommon vodItem, FavorShelfFragment shelfFragment) {
        this.holder = holder;
        this.shelfFragment = shelfFragment;
        this.vodItem = vodItem;
    }
}
