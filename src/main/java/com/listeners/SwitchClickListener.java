/*
 * Click listener spread over five owners by an action code. It can close a web screen or a
 * download list, pause a video-detail player and start casting, reload comments in a reply dialog,
 * or forward a next click from a video control view. Each branch casts the stored
 * KeyEvent.Callback to its expected type, so the code and target must be paired at construction.
 */
package com.listeners;

import android.view.KeyEvent;
import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.sb.ui.SbWebActivity;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;
import com.solrenix.film.video.ui.thread.CommentReplyDialog;
import com.solrenix.film.video.widget.component.XuVodControlView;
import kotlin.jvm.internal.Intrinsics;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class SwitchClickListener implements View.OnClickListener {

    /**
     * 0 to 3 are explicit cases. Every other value goes to the control-view branch.
     */
    public final int action;
    public final KeyEvent.Callback target;

    public SwitchClickListener(KeyEvent.Callback callback, int i) {
        this.action = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        KeyEvent.Callback callback = this.target;
        // action selects which owner's click handling runs
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = SbWebActivity.properties;
                SbWebActivity this$0 = (SbWebActivity) callback;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            case 1:
                VodDetailActivity this$02 = (VodDetailActivity) callback;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                BaseVideoView baseVideoView = this$02.videoView;
                if (baseVideoView != null) {
                    // Local playback is paused first, then the cast view's title is cleared and
                    // castVideo runs, so the local player is stopped before casting starts.
                    baseVideoView.pause();
                    this$02.getCastView().setTitle("");
                    this$02.castVideo();
                    return;
                }
                // A null videoView throws UninitializedPropertyAccessException naming mVideoView.
                // The throw after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            case 2:
                KProperty[] kPropertyArr2 = DownloadListActivity.propertyDelegates;
                DownloadListActivity this$03 = (DownloadListActivity) callback;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.finish();
                return;
            case 3:
                CommentReplyDialog this$04 = (CommentReplyDialog) callback;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The loading state is shown before loadComments(true) runs, so the dialog shows
                // progress during the reload.
                this$04.getStateLayout().showLoading();
                this$04.loadComments(true);
                return;
            default:
                XuVodControlView this$05 = (XuVodControlView) callback;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                XuVodControlView.ControlListener controlListener = this$05.controlListener;
                // With no listener attached, the next click is ignored.
                if (controlListener != null) {
                    controlListener.onNextClick();
                    return;
                }
                return;
        }
    }
}
