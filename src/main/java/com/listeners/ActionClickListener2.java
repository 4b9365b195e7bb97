/*
 * A single click listener that serves five different owners, picking its behaviour from the action
 * code given at construction. It can close a pay-log or scan-login screen, open the comment dialog
 * of a video-comments screen, reload a subscription fragment, or restart playback from a video
 * prepare view. The target is stored untyped and cast only inside the chosen branch, so each
 * caller must pair a code with the matching owner type.
 */
package com.listeners;

import android.view.View;

import com.c.ui.state.StatePresenter;
import com.app.core.BundleCreator;
import com.selbenor.CommentDialog;
import kotlin.reflect.KProperty;
import com.solrenix.film.sb.ui.PayLogActivity;
import com.solrenix.film.user.ui.ScanLoginActivity;
import com.solrenix.film.video.ui.review.VideoCommentsActivity;
import com.solrenix.film.video.ui.shelf.SubscribeIngFragment;
import com.solrenix.film.video.widget.component.XuVideoPrepareView;
import kotlin.jvm.internal.Intrinsics;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Branch selector: 0 to 3 pick explicit cases, and any other value, negative or large, falls
     * through to the prepare-view branch.
     */
    public final int action;
    /**
     * Owner the click acts on. Its runtime type must match the action, or the cast in onClick
     * throws ClassCastException.
     */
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
                PayLogActivity this$0 = (PayLogActivity) obj;
                // checkNotNullParameter throws NullPointerException when the stored target is
                // null, before any method is called on the owner.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            case 1:
                int i3 = ScanLoginActivity.defaultFlag;
                ScanLoginActivity this$02 = (ScanLoginActivity) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.finish();
                return;
            case 2:
                KProperty[] kPropertyArr = VideoCommentsActivity.delegatedProperties;
                VideoCommentsActivity this$03 = (VideoCommentsActivity) obj;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                ((CommentDialog) this$03.postCommentPresenter.getValue()).showWithHint();
                return;
            case 3:
                SubscribeIngFragment this$04 = (SubscribeIngFragment) obj;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                ((StatePresenter.StateActions) this$04.getStateController()).showLoading();
                BundleCreator.registerDefault(this$04.getViewModel().bundle);
                return;
            default:
                XuVideoPrepareView this$05 = (XuVideoPrepareView) obj;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Visibility 0 is View.VISIBLE, so the loading indicator appears even when no
                // control wrapper is attached.
                this$05.loadingView.setVisibility(0);
                ControlWrapper controlWrapper = this$05.controlWrapper;
                // With no control wrapper, start is skipped and the click only reveals the loading
                // view.
                if (controlWrapper != null) {
                    controlWrapper.start();
                    return;
                }
                return;
        }
    }
}
