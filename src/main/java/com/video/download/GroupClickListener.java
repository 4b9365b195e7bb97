/*
 * Handles a click on one download group row. In edit mode the click toggles that group's
 * selection; otherwise it opens the group's link through the deep-link handler. Selection is kept
 * in step in three places: the row view's activated state, the fragment's selectedGroups keyed by
 * group name, and the TaskGroup's selected flag.
 */
package com.video.download;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.itemtype.ItemHolder;
import com.c.data.TaskGroup;
import kotlin.Unit;
import com.app.core.BundleCreator;
import com.quanerel.DeepLinkHandler;
import kotlin.jvm.internal.Intrinsics;
import com.log.Logger2;
import com.router.ActivityCallback;
import com.solrenix.film.video.ui.shelf.DownloadGroupFragment;
import com.app.tips.LogUtilKt;

public final class GroupClickListener implements View.OnClickListener {
    public final TaskGroup $item;
    public final ItemHolder $holder;
    public final DownloadGroupFragment shelf;

    public GroupClickListener(ItemHolder itemHolder, TaskGroup taskGroup, DownloadGroupFragment downloadGroupFragment) {
        this.$item = taskGroup;
        this.$holder = itemHolder;
        this.shelf = downloadGroupFragment;
    }

    @Override
    public final void onClick(View view) {
        TaskGroup taskGroup = this.$item;
        Intrinsics.checkNotNullParameter(taskGroup, "$item");
        RecyclerView.ViewHolder holder = this.$holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        DownloadGroupFragment downloadGroupFragment = this.shelf;
        Intrinsics.checkNotNullParameter(downloadGroupFragment, "this$0");
        Logger2.log("group --->click " + taskGroup.getGroup());
        if (taskGroup.isEditMod()) {
            // in edit mode a click toggles the group's selection
            boolean z = !holder.itemView.isActivated();
            holder.itemView.setActivated(z);
            if (z) {
                downloadGroupFragment.selectedGroups.add(taskGroup.getGroup());
            } else {
                downloadGroupFragment.selectedGroups.remove(taskGroup.getGroup());
            }
            taskGroup.setSelected(z);
            // Edit mode always returns here after updating refreshSignal, so a click never opens
            // the link while editing.
            BundleCreator.registerDefault(downloadGroupFragment.getViewModel().refreshSignal);
            return;
        }
        String linkUrl = taskGroup.getLinkUrl();
        Bundle bundle = new Bundle();
        FragmentActivity activity = downloadGroupFragment.requireActivity();
        // The link string is parsed once. The same Uri goes to LogUtilKt.parseUri, which builds
        // the callback, and to DeepLinkHandler, together with an empty Bundle and a null fourth
        // argument.
        Uri uri = Uri.parse(linkUrl);
        ActivityCallback callback = LogUtilKt.parseUri("parse(uri)", uri);
        Unit unit = Unit.INSTANCE;
        DeepLinkHandler.handleDeepLink(activity, uri, bundle, null, callback);
    }
}
