package com.pelvonix;

import android.view.KeyEvent;
import android.view.View;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.review.VideoCommentsActivity;
import com.solrenix.film.video.widget.component.XuVideoErrorView;

import xyz.doikki.videoplayer.controller.ControlWrapper;

/**
 * One click listener serves two views, chosen by kind. Kind 0 puts the comments activity into full
 * screen. Any other kind hides the video error view and asks its player controller to replay. The
 * target is stored as a KeyEvent.Callback so either type fits, and it is cast back at click time.
 */
public final /* synthetic */ class ViewClickHandler implements View.OnClickListener {
    public final /* synthetic */ KeyEvent.Callback target;
    public final /* synthetic */ int kind;

    public ViewClickHandler(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }


    @Override
    public final void onClick(View view) {
        // A mismatched pairing, such as kind 0 with an error view, fails with ClassCastException
        // only when the view is clicked.
        switch (kind) {
            case 0:
                VideoCommentsActivity videoCommentsActivity = (VideoCommentsActivity) target;
                KProperty<Object>[] properties = VideoCommentsActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(videoCommentsActivity, "this$0");
                videoCommentsActivity.setFullScreen(true);
                return;
            default:
                XuVideoErrorView xuVideoErrorView = (XuVideoErrorView) target;
                Intrinsics.checkNotNullParameter(xuVideoErrorView, "this$0");
                // 8 is View.GONE, so the error view is removed from the layout before the replay
                // starts.
                xuVideoErrorView.setVisibility(8);
                ControlWrapper controlWrapper = xuVideoErrorView.controlWrapper;
                // When no controller is attached, the click only hides the view.
                if (controlWrapper != null) {
                    controlWrapper.replay(false);
                }
                return;
        }
    }
}
