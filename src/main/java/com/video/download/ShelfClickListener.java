/*
 * One click handler serving two screens, chosen by type: a retry that reloads the download task
 * list, or a prompt that lets video play over mobile data.
 */
package com.video.download;

import android.view.View;

import com.jeffmony.downloader.VideoDownloadManager;
import com.solrenix.film.video.ui.shelf.DownloadTaskFragment;
import com.solrenix.film.video.widget.component.XuVodPrepareView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoViewManager;

public final class ShelfClickListener implements View.OnClickListener {
    // 0: reload the download tasks of a DownloadTaskFragment; otherwise: allow playback on mobile network
    public final int type;
    /**
     * Cast according to type, so a target that does not match its type throws ClassCastException
     * on click.
     */
    public final Object target;

    public ShelfClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    DownloadTaskFragment fragment = (DownloadTaskFragment) target;
                    // Loading is shown before the fetch; the results go to the fragment's download
                    // info callback.
                    fragment.getStateController().showLoading();
                    VideoDownloadManager.getInstance().fetchDownloadItems(fragment.getDownloadInfoCallback());
                    return;
                }
            default:
                {
                    XuVodPrepareView prepareView = (XuVodPrepareView) target;
                    prepareView.netWarningView.setVisibility(View.GONE);
                    // Set on the shared VideoViewManager instance, not on this view.
                    VideoViewManager.instance().setPlayOnMobileNetwork(true);
                    prepareView.startPlayView.setVisibility(View.VISIBLE);
                    ControlWrapper controlWrapper = prepareView.controlWrapper;
                    // Playback is started only when a controller is attached to the prepare view.
                    if (controlWrapper != null) {
                        controlWrapper.start();
                    }
                    return;
                }
        }
    }
}
