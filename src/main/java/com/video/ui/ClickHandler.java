/*
 * Single click listener whose action depends on type. Type 0 calls the target as a one-argument
 * function with the clicked view. Type 1 opens the comment input dialog of a VodCommentsActivity,
 * and type 2 finishes a HistoryActivity. Any other type replays a VideoThreadView. The target must
 * be of the class its type expects, or the cast throws ClassCastException on click.
 */
package com.video.ui;

import android.app.Activity;
import android.view.View;

import kotlin.Lazy;
import com.selbenor.CommentDialog;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.ui.comment.VodCommentsActivity;
import com.solrenix.film.video.ui.shelf.HistoryActivity;
import com.solrenix.film.video.widget.component.VideoThreadView;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    Function1 function = (Function1) target;
                    function.invoke(view);
                    return;
                }
            case 1:
                {
                    VodCommentsActivity activity = (VodCommentsActivity) target;
                    // inputPanel is a Kotlin Lazy, so the dialog is created on the first getValue
                    // call and the same instance is reused afterwards.
                    Lazy commentDialog = activity.inputPanel;
                    // 评论弹窗未显示时才打开
                    if (!((CommentDialog) commentDialog.getValue()).isShowing()) {
                        ((CommentDialog) commentDialog.getValue()).showDialog();
                    }
                    return;
                }
            case 2:
                {
                    Activity activity = (HistoryActivity) target;
                    activity.finish();
                    return;
                }
            default:
                {
                    VideoThreadView videoView = (VideoThreadView) target;
                    ControlWrapper controlWrapper = videoView.controlWrapper;
                    // With no controller set, the click does nothing.
                    if (controlWrapper != null) {
                        controlWrapper.replay(true);
                    }
                    return;
                }
        }
    }

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
