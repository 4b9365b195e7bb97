/*
 * One click listener that serves three screens and picks its behaviour from kind. Kind 0 opens
 * playback settings on the detail activity. Kind 1 reloads the download list. Any other kind asks
 * the player control view's listener to hide.
 */
package com.velvinia.episodes;

import android.view.KeyEvent;
import android.view.View;

import com.jeffmony.downloader.VideoDownloadManager;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;
import com.solrenix.film.video.widget.component.XuVodControlView;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or anything else. It must match the runtime type of
     * target.
     */
    public final int kind;

    /**
     * The view or activity the click acts on. Each branch casts it to the type that branch
     * expects.
     */
    public final KeyEvent.Callback target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        KeyEvent.Callback target = this.target;
        switch (kind) {
            case 0:
                {
                    VodDetailActivity activity = (VodDetailActivity) target;
                    // In landscape the settings popup is shown over the window's decor view;
                    // otherwise the activity's own settings panel is shown.
                    if (activity.landscapeVideo) {
                        VodSettingPopup popup = (VodSettingPopup) activity.controlHelper.getValue();
                        View decorView = activity.getWindow().getDecorView();
                        popup.refreshAndShow(decorView);
                    } else {
                        activity.getSettingPanel().show();
                    }
                }
                return;
            case 1:
                {
                    DownloadListActivity activity = (DownloadListActivity) target;
                    // The loading state is shown before the fetch starts, and downloadInfoListener
                    // receives the results.
                    activity.getStateController().showLoading();
                    VideoDownloadManager.getInstance().fetchDownloadItems(activity.downloadInfoListener);
                }
                return;
            default:
                {
                    // Every kind other than 0 and 1 lands here, so target must be a
                    // XuVodControlView or the cast throws ClassCastException.
                    XuVodControlView controlView = (XuVodControlView) target;
                    XuVodControlView.ControlListener listener = controlView.controlListener;
                    // With no listener set, the click does nothing.
                    if (listener != null) {
                        listener.onHide();
                    }
                }
                return;
        }
    }

    /**
     * The caller pairs kind with a matching target; nothing here checks the pairing.
     */
    public ClickDispatcher(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

}
