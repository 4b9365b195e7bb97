/*
 * Handles clicks for several unrelated screens, choosing the action by the id given at
 * construction and casting the stored target to the type that action expects. The id has to match
 * the target's type, or the cast throws ClassCastException.
 */
package com.listeners;

import android.view.View;

import com.jeffmony.downloader.VideoDownloadManager;
import com.solrenix.film.sb.ui.PlayActivity;
import com.solrenix.film.video.ui.discover.VodListGeneralActivity;
import com.solrenix.film.video.ui.shelf.DownloadGroupFragment;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;
import com.solrenix.film.video.widget.component.XuVodControlBitrateView;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        // Ids 0 and 1 close their activity, while any id other than 0 to 3 falls through to the
        // bitrate view case.
        switch (this.actionId) {
            case 0:
                PlayActivity playActivity = (PlayActivity) obj;
                playActivity.finish();
                return;
            case 1:
                VodListGeneralActivity vodListGeneralActivity = (VodListGeneralActivity) obj;
                vodListGeneralActivity.finish();
                return;
            case 2:
                DownloadGroupFragment downloadGroupFragment = (DownloadGroupFragment) obj;
                // The state helper is reset first, and then the download manager is asked to
                // refetch the items, which are delivered to the fragment's callback.
                downloadGroupFragment.getStateHelper().reset();
                VideoDownloadManager.getInstance().fetchDownloadItems(downloadGroupFragment.downloadInfosCallback);
                return;
            case 3:
                ThreadArticleActivity threadArticleActivity = (ThreadArticleActivity) obj;
                threadArticleActivity.getStateHelper().reset();
                threadArticleActivity.setFullScreen(true);
                return;
            default:
                XuVodControlBitrateView bitrateView = (XuVodControlBitrateView) obj;
                XuVodControlBitrateView.BitrateControlListener bitrateControlListener = bitrateView.controlListener;
                // Without a registered bitrate listener the click is ignored. Otherwise the
                // listener receives the view's fullscreen and landscape flags.
                if (bitrateControlListener != null) {
                    bitrateControlListener.onBitrateClick(bitrateView.inFullScreen, bitrateView.isLandscapeVideo);
                    return;
                }
                return;
        }
    }
}
