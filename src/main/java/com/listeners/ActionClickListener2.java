package com.listeners;

import android.view.View;

import com.c.ui.state.StatePresenter;
import com.app.core.BundleCreator;
import com.selbenor.CommentDialog;
import com.rfQ.NoZ;
import com.solrenix.film.sb.ui.PayLogActivity;
import com.solrenix.film.user.ui.ScanLoginActivity;
import com.solrenix.film.video.ui.review.VideoCommentsActivity;
import com.solrenix.film.video.ui.shelf.SubscribeIngFragment;
import com.solrenix.film.video.widget.component.XuVideoPrepareView;
import com.ycs.ZIX;

import xyz.doikki.videoplayer.controller.ControlWrapper;

/**
 * Shared click listener. Action 0 expects a PayLogActivity, 1 a ScanLoginActivity, 2 a
 * VideoCommentsActivity and 3 a SubscribeIngFragment. Any other value expects an
 * XuVideoPrepareView. A mismatched target fails the cast.
 */
public final class ActionClickListener2 implements View.OnClickListener {

    public final int action;
    public final Object target;

    public ActionClickListener2(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        // action selects which owner's click handling runs
        switch (i) {
            case 0:
                int i2 = PayLogActivity.PAGE_START;
                PayLogActivity this$0 = (PayLogActivity) obj;
                ZIX.goK("this$0", this$0);
                this$0.finish();
                return;
            case 1:
                int i3 = ScanLoginActivity.defaultFlag;
                ScanLoginActivity this$02 = (ScanLoginActivity) obj;
                ZIX.goK("this$0", this$02);
                this$02.finish();
                return;
            case 2:
                NoZ[] kPropertyArr = VideoCommentsActivity.delegatedProperties;
                VideoCommentsActivity this$03 = (VideoCommentsActivity) obj;
                ZIX.goK("this$0", this$03);
                ((CommentDialog) this$03.postCommentPresenter.getValue()).showWithHint();
                return;
            case 3:
                int i4 = SubscribeIngFragment.DEFAULT_INDEX;
                SubscribeIngFragment this$04 = (SubscribeIngFragment) obj;
                ZIX.goK("this$0", this$04);
                ((StatePresenter.StateActions) this$04.stateController.getValue()).showLoading();
                BundleCreator.registerDefault(this$04.getViewModel().bundle);
                return;
            default:
                int i5 = XuVideoPrepareView.DEFAULT_FLAG;
                XuVideoPrepareView this$05 = (XuVideoPrepareView) obj;
                ZIX.goK("this$0", this$05);
                // 0 is View.VISIBLE. The loading view appears before start() and stays shown if no
                // control wrapper is attached.
                this$05.loadingView.setVisibility(0);
                ControlWrapper controlWrapper = this$05.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.start();
                    return;
                }
                return;
        }
    }
}
