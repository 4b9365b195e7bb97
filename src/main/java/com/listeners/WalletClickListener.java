/*
 * Click listener for three owners selected by an action code. A wallet screen shows loading and
 * switches to full screen, and a player screen closes. Any other code hands the target to
 * VodSubscribeTipView.onSubscribeClick.
 */
package com.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.solrenix.film.sb.ui.WalletActivity;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.ui.home.VodSubscribeTipView;
import kotlin.jvm.internal.Intrinsics;

public final class WalletClickListener implements View.OnClickListener {

    public final int action;
    /**
     * For codes other than 0 and 1 this must be a VodSubscribeTipView, or the cast throws
     * ClassCastException.
     */
    public final KeyEvent.Callback target;

    public WalletClickListener(KeyEvent.Callback callback, int i) {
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
                WalletActivity this$0 = (WalletActivity) callback;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getStateHelper().showLoading();
                this$0.setFullScreen(true);
                return;
            case 1:
                VodPlayerActivity this$02 = (VodPlayerActivity) callback;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.finish();
                return;
            default:
                VodSubscribeTipView.onSubscribeClick((VodSubscribeTipView) callback);
                return;
        }
    }
}
