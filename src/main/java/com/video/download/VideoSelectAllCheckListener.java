/*
 * Drives the select-all checkbox of the favourite-video selection list. Checking it selects every
 * item's string id in the fragment's selection tracker, and unchecking it deselects all of them in
 * a single tracker call.
 */
package com.video.download;

import android.widget.CompoundButton;

import kotlin.collections.CollectionsKt;
import com.log.Logger2;
import com.syrerix.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.VideoCommon;
import com.solrenix.film.video.ui.shelf.FavorVideoFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class VideoSelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final FavorVideoFragment shelfFragment;

    @Override
    public final void onCheckedChanged(CompoundButton checkBox, boolean z) {
        int i = FavorVideoFragment.unusedIndex;
        FavorVideoFragment shelfFragment = this.shelfFragment;
        Intrinsics.checkNotNullParameter(shelfFragment, "this$0");
        Logger2.log("all --> " + z);
        BaseListAdapter recyclerListAdapter = shelfFragment.selectAdapter;
        // Checking the box while the list is empty selects nothing and resets the box. Unchecking
        // always reaches the tracker, even on an empty list, with an empty id list.
        if (!z || !recyclerListAdapter.items.isEmpty()) {
            Iterable iterable = recyclerListAdapter.items;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object obj : iterable) {
                arrayList.add(((VideoCommon) obj).getStringId());
            }
            shelfFragment.getSelectionTracker().setItemsSelected((List) arrayList, z);
        } else {
            // When this state change takes effect, unchecking the box fires this listener again
            // with false. That call takes the first branch with no ids, so it ends there.
            shelfFragment.getBinding().selectAllCheckBox.setChecked(false);
        }
    }

    public VideoSelectAllCheckListener(FavorVideoFragment shelfFragment) {
        this.shelfFragment = shelfFragment;
    }
}
