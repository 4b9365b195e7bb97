/*
 * Click handler for one episode row in DownloadListActivity: in edit mode it toggles the row's
 * selection, otherwise it opens the player for that episode through a deep link.
 */
package com.video.download;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.quanerel.DeepLinkHandler;
import com.log.Logger2;
import com.router.ActivityCallback;
import com.common.NavigationHelper;
import com.b.rv.itemtype.ItemHolder;
import com.c.data.VodDownloadTask;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;

import java.util.Set;

public final class DownloadItemClickListener implements View.OnClickListener {
    public final VodDownloadTask task;
    public final ItemHolder holder;
    public final DownloadListActivity activity;

    @Override
    public final void onClick(View view) {
        Logger2.log(" list----click " + task.getVodEpisodeId());
        if (task.isEditMod()) {
            // Edit mode toggles the selection instead of opening the player.
            boolean selected = !holder.itemView.isActivated();
            holder.itemView.setActivated(selected);
            // The activity's selectedIds set, the row's activated state and the task's selected
            // flag are kept in step.
            Set set = activity.selectedIds;
            if (selected) {
                set.add(task.getVodEpisodeId());
            } else {
                set.remove(task.getVodEpisodeId());
            }
            task.setSelected(selected);
            // The whole list is rebound after each toggle.
            activity.getBinding().listView.getAdapter().notifyDataSetChanged();
        } else {
            // Group and episode ids are concatenated without encoding; group 12 and episode 34
            // give vod/player?vodId=12&episodeId=34.
            String s = "vod/player?vodId=" + activity.getGroupId() + "&episodeId=" + task.getVodEpisodeId();
            Bundle bundle = new Bundle();
            Uri uri = Uri.parse(s);
            ActivityCallback callback = NavigationHelper.createCallback("parse(uri)", uri);
            DeepLinkHandler.handleDeepLink(activity, uri, bundle, null, callback);
        }
    }

    public DownloadItemClickListener(ItemHolder holder, VodDownloadTask task, DownloadListActivity activity) {
        this.task = task;
        this.holder = holder;
        this.activity = activity;
    }
}
