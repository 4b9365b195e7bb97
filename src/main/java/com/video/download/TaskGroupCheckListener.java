/*
 * Handles the select-all checkbox of the download group list. Checking it adds every group in the
 * fragment's adapter to the fragment's selected set, and unchecking it empties the set. In both
 * cases the fragment then refreshes its selection display.
 */
package com.video.download;

import android.widget.CompoundButton;

import com.log.Logger2;
import com.c.data.TaskGroup;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.shelf.DownloadGroupFragment;

import java.util.Set;

public final class TaskGroupCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final DownloadGroupFragment shelfFragment;

    @Override
    public final void onCheckedChanged(CompoundButton checkBox, boolean z) {
        DownloadGroupFragment shelfFragment = this.shelfFragment;
        Intrinsics.checkNotNullParameter(shelfFragment, "this$0");
        StringBuilder sb = new StringBuilder("checkbox ");
        sb.append(z);
        sb.append(' ');
        Set set = shelfFragment.selectedGroups;
        sb.append(set.size());
        sb.append(" | ");
        Logger2.log(sb, shelfFragment.ignoreCheckChange);
        // A check change caused by the fragment itself is consumed once
        if (shelfFragment.ignoreCheckChange) {
            // The flag is cleared before returning, so exactly one following change is skipped and
            // the next user toggle is handled normally.
            shelfFragment.ignoreCheckChange = false;
            return;
        }
        if (z) {
            // Because groups are added to a set, groups that are already selected are not
            // duplicated when the box is checked again.
            for (Object taskGroup : shelfFragment.adapter.items) {
                set.add(((TaskGroup) taskGroup).getGroup());
            }
        } else {
            set.clear();
        }
        shelfFragment.refreshGroupSelection(true);
    }

    public TaskGroupCheckListener(DownloadGroupFragment shelfFragment) {
        this.shelfFragment = shelfFragment;
    }
}
