/*
 * Click listener whose action number selects what the stored target is and what a click does.
 * Actions 2, 3 and 4 finish the share, comment detail or subscribe screen. Action 0 turns on full
 * screen for the income log screen, and action 1 tells the message fragment it became visible. Any
 * other value shows the live prepare view's loading indicator and starts playback. Because the
 * target is cast according to the action, a mismatched pair only fails with a ClassCastException
 * at click time.
 */
package com.listeners;

import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.sb.ui.IncomeLogActivity;
import com.solrenix.film.user.ui.MsgInteractiveFragment;
import com.solrenix.film.video.ui.detail.VodShareActivity;
import com.solrenix.film.video.ui.review.VideoCommentDetailActivity;
import com.solrenix.film.video.ui.shelf.SubscribeActivity;
import com.solrenix.film.video.widget.component.XuLivePrepareView;
import kotlin.jvm.internal.Intrinsics;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public final class DispatchClickListener2 implements View.OnClickListener {
    /**
     * Typed as Object so that one class can hold an activity, a fragment or a view.
     */
    public final /* synthetic */ Object target;
    /**
     * Chooses the branch in onClick; it must match the kind of object in target.
     */
    public final /* synthetic */ int action;

    @Override
    public final void onClick(View view) {
        int n = this.action;
        Object object = this.target;
        switch (n) {
            default: {
                XuLivePrepareView xuLivePrepareView = (XuLivePrepareView)object;
                Intrinsics.checkNotNullParameter(xuLivePrepareView, "this$0");
                // 0 is View.VISIBLE, so the loading indicator appears before playback is asked to
                // start.
                xuLivePrepareView.loadingView.setVisibility(0);
                ControlWrapper controlWrapper = xuLivePrepareView.controlWrapper;
                // Without an attached controller the click only shows the indicator and playback
                // is not started.
                if (controlWrapper == null) break;
                controlWrapper.start();
                break;
            }
            case 4: {
                SubscribeActivity subscribeActivity = (SubscribeActivity)object;
                KProperty<Object>[] kPropertyArray = SubscribeActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
                subscribeActivity.finish();
                break;
            }
            case 3: {
                VideoCommentDetailActivity videoCommentDetailActivity = (VideoCommentDetailActivity)object;
                Intrinsics.checkNotNullParameter(videoCommentDetailActivity, "this$0");
                videoCommentDetailActivity.finish();
                break;
            }
            case 2: {
                VodShareActivity vodShareActivity = (VodShareActivity)object;
                KProperty<Object>[] kPropertyArray = VodShareActivity.vodIdProperties;
                Intrinsics.checkNotNullParameter(vodShareActivity, "this$0");
                vodShareActivity.finish();
                break;
            }
            case 1: {
                MsgInteractiveFragment msgInteractiveFragment = (MsgInteractiveFragment)object;
                Intrinsics.checkNotNullParameter(msgInteractiveFragment, "this$0");
                // Passing true reports the fragment as now visible.
                msgInteractiveFragment.onVisibilityChanged(true);
                break;
            }
            case 0: {
                IncomeLogActivity incomeLogActivity = (IncomeLogActivity)object;
                Intrinsics.checkNotNullParameter(incomeLogActivity, "this$0");
                incomeLogActivity.setFullScreen(true);
                break;
            }
        }
    }

    /**
     * Nothing is checked here; a wrong pairing of object and action surfaces only when the view is
     * clicked.
     */
    public DispatchClickListener2(Object object, int n) {
        this.action = n;
        this.target = object;
    }
}
