/*
 * Drives the select-all checkbox of the history screen. Every VodCommon row in the activity's
 * editAdapter is selected or deselected in its selection tracker, keyed by the row's string id.
 */
package com.video.download;

import android.widget.CompoundButton;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.log.Logger2;
import com.syrerix.BaseListAdapter;
import com.solrenix.film.video.data.VodCommon;
import com.solrenix.film.video.ui.shelf.HistoryActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class HistoryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final HistoryActivity activity;

    public HistoryCheckListener(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        HistoryActivity historyActivity = this.activity;
        Intrinsics.checkNotNullParameter(historyActivity, "this$0");
        Logger2.log("all --> " + z);
        BaseListAdapter baseListAdapter = historyActivity.editAdapter;
        // Checking the box with no rows is undone. setChecked(false) fires this listener again
        // with z false, which deselects an empty id list, so the screen stays unchanged.
        if (z && baseListAdapter.items.isEmpty()) {
            historyActivity.getBinding().checkAll.setChecked(false);
        } else {
            ArrayList arrayList = baseListAdapter.items;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // The ids are collected in adapter order and applied in one call, so all rows
                // change together.
                arrayList2.add(((VodCommon) it.next()).getStringId());
            }
            historyActivity.getSelectionTracker().setItemsSelected(arrayList2, z);
        }
    }
}
