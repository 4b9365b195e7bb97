/*
 * Click handler with three actions chosen by the kind code. Kind 0 reloads a play log screen, kind
 * 1 switches a general list screen to full screen, and any other kind reports the bitrate view's
 * current selection to its listener. Kind 0 calls loadData(true) without first switching to a
 * loading state.
 */
package com.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.solrenix.film.sb.ui.PlayLogActivity;
import com.solrenix.film.video.ui.discover.VodListGeneralActivity;
import com.solrenix.film.video.widget.component.XuVodControlBitrateView;

public final class PlayerClickListener2 implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        KeyEvent.Callback target = this.target;
        switch (kind) {
            case 0: {
                    PlayLogActivity activity = (PlayLogActivity) target;
                    int requestCode = PlayLogActivity.requestCode;
                    activity.loadData(true);
                    return;
                }
            case 1: {
                    VodListGeneralActivity activity = (VodListGeneralActivity) target;
                    activity.setFullScreen(true);
                    return;
                }
            default: {
                    XuVodControlBitrateView bitrateView = (XuVodControlBitrateView) target;
                    int viewState = XuVodControlBitrateView.viewState;
                    XuVodControlBitrateView.OnBitrateChangeListener listener = bitrateView.bitrateListener;
                    // With no listener set the click does nothing. The index and bitrate are read
                    // from the view's fields at click time, so they reflect the selection as it
                    // stands then.
                    if (listener != null) {
                        listener.onBitrateChange(bitrateView.currentIndex, bitrateView.currentBitrate);
                    }
                    return;
                }
        }
    }

    /**
     * Takes the target first and the kind second; any value besides 0 and 1 expects an
     * XuVodControlBitrateView.
     */
    public PlayerClickListener2(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }
}
