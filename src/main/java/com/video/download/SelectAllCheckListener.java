/*
 * Drives the select-all checkbox of the favourite shelf's edit list. Checking it marks every
 * item's string id as selected in the fragment's selection tracker, and unchecking it deselects
 * them all in one call.
 */
package com.video.download;

import android.widget.CompoundButton;

import kotlin.collections.CollectionsKt;
import com.log.Logger2;
import com.syrerix.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.VodCommon;
import com.solrenix.film.video.ui.shelf.FavorShelfFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final FavorShelfFragment shelfFragment;

    @Override
    public final void onCheckedChanged(CompoundButton checkBox, boolean z) {
        int defaultIndex = FavorShelfFragment.defaultIndex;
        FavorShelfFragment shelfFragment = this.shelfFragment;
        Intrinsics.checkNotNullParameter(shelfFragment, "this$0");
        Logger2.log("all --> " + z);
        BaseListAdapter recyclerListAdapter = shelfFragment.editAdapter;
        // Checking the box while the list is empty selects nothing and unchecks the box instead.
        // Unchecking always reaches the tracker, even on an empty list, where it passes an empty
        // id list.
        if (!z || !recyclerListAdapter.items.isEmpty()) {
            Iterable iterable = recyclerListAdapter.items;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object obj : iterable) {
                arrayList.add(((VodCommon) obj).getStringId());
            }
            shelfFragment.getSelectionTracker().setItemsSelected((List) arrayList, z);
        } else {
            // When this state change takes effect, setChecked(false) fires this listener again
            // with false. That call takes the first branch and passes an empty id list, so it does
            // not loop.
            shelfFragment.getBinding().selectAllCheckBox.setChecked(false);
        }
    }

    public SelectAllCheckListener(FavorShelfFragment shelfFragment) {
        this.shelfFragment = shelfFragment;
    }
}
