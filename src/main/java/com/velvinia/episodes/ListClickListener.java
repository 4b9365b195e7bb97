/*
 * Dialog click handler that hands the owning fragment's host and a fixed item list to
 * ListActions.handle.
 */
package com.velvinia.episodes;

import android.content.DialogInterface;

import com.solrenix.film.video.ui.detail.VodDetailFragment;

import java.util.ArrayList;
import java.util.List;

public final class ListClickListener implements DialogInterface.OnClickListener {
    public final VodDetailFragment owner;
    public final List items;

    public ListClickListener(VodDetailFragment vodDetailFragment, ArrayList arrayList) {
        this.owner = vodDetailFragment;
        // The list reference is kept as given, so changes made to it before the click are seen by
        // the handler.
        this.items = arrayList;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        com.actions.ListActions.handle(this.owner.requireHost(), this.items);
    }
}
