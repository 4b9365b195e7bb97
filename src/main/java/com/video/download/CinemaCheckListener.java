/*
 * Drives the select-all checkbox of the favourite cinema list: every row of the fragment's
 * editAdapter is selected or deselected at once in the fragment's selection tracker, keyed by the
 * row's string id.
 */
package com.video.download;

import android.widget.CompoundButton;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.log.Logger2;
import com.syrerix.BaseListAdapter;
import com.solrenix.film.video.data.CinemaCommon;
import com.solrenix.film.video.ui.shelf.FavorCinemaFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class CinemaCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FavorCinemaFragment shelf;

    public CinemaCheckListener(FavorCinemaFragment favorCinemaFragment) {
        this.shelf = favorCinemaFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FavorCinemaFragment favorCinemaFragment = this.shelf;
        Intrinsics.checkNotNullParameter(favorCinemaFragment, "this$0");
        Logger2.log("all --> " + z);
        BaseListAdapter baseListAdapter = favorCinemaFragment.editAdapter;
        // Checking the box on an empty list is undone. setChecked(false) fires this listener again
        // with z false, which reaches the else branch and deselects an empty id list, so nothing
        // changes.
        if (z && baseListAdapter.items.isEmpty()) {
            favorCinemaFragment.getBinding().checkAll.setChecked(false);
        } else {
            ArrayList arrayList = baseListAdapter.items;
            // The rows are mapped, in adapter order, to their string ids, which are the keys the
            // selection tracker works with.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(((CinemaCommon) it.next()).getStringId());
            }
            favorCinemaFragment.getSelectionTracker().setItemsSelected(arrayList2, z);
        }
    }
}
