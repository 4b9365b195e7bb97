/*
 * Click handler whose action depends on a kind code set at construction. Kinds 0 and 1 finish
 * their activities, kind 2 shows a comment dialog's loading state and reloads it, and any other
 * kind asks the video player to replay. The target is held as KeyEvent.Callback, a type
 * implemented by activities, dialogs and views alike. It is cast to the concrete type for its kind
 * on each click, so a mismatched pair fails only when clicked.
 */
package com.listeners;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.solrenix.film.sb.ui.KeFuActivity;
import com.solrenix.film.video.ui.discover.VodChannelActivity;
import com.solrenix.film.video.ui.review.VideoCommentDialog;
import com.solrenix.film.video.widget.component.XuVideoCompleteView;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public final class CompleteClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        KeyEvent.Callback target = this.target;
        switch (kind) {
            case 0: {
                    Activity activity = (KeFuActivity) target;
                    int requestCode = KeFuActivity.requestCode;
                    activity.finish();
                    return;
                }
            case 1: {
                    Activity activity = (VodChannelActivity) target;
                    kotlin.reflect.KProperty<Object>[] properties = VodChannelActivity.delegatedProperties;
                    activity.finish();
                    return;
                }
            case 2: {
                    VideoCommentDialog dialog = (VideoCommentDialog) target;
                    int requestCode = VideoCommentDialog.requestCode;
                    // Loading is shown before the reload starts, so the dialog shows it while the
                    // data is fetched.
                    dialog.pageState().showLoading();
                    dialog.loadData(true);
                    return;
                }
            default: {
                    XuVideoCompleteView completeView = (XuVideoCompleteView) target;
                    int viewState = XuVideoCompleteView.viewState;
                    ControlWrapper controlWrapper = completeView.controlWrapper;
                    // A null wrapper makes the click do nothing instead of throwing.
                    if (controlWrapper != null) {
                        controlWrapper.replay(true);
                    }
                    return;
                }
        }
    }

    /**
     * Takes the target first and the kind second; the kind decides which type the target is cast
     * to.
     */
    public CompleteClickListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }
}
