/*
 * On a tap, sets the history row's activated state to whether the activity's selection holds this
 * item's string id, so the row's look matches the selection.
 */
package com.video.download;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import com.solrenix.film.video.data.VodCommon;
import com.solrenix.film.video.ui.shelf.HistoryActivity;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final ItemHolder holder;
    public final HistoryActivity activity;
    public final VodCommon item;

    @Override
    public final void onClick(View view) {
        holder.itemView.setActivated(activity.getSelection().isSelected(item.getStringId()));
    }

    public HistoryItemClickListener(ItemHolder holder, VodCommon item, HistoryActivity activity) {
        this.holder = holder;
        this.activity = activity;
        this.item = item;
    }
}
