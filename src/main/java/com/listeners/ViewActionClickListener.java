/*
 * Click listener shared by four owners through an action code. A trade screen shows loading and
 * goes full screen, a topic-category screen closes, and a thread-comments screen opens its comment
 * input dialog. A video error view hides itself and asks the player to replay. The
 * KeyEvent.Callback target covers both activities and views and is cast to the right type inside
 * each branch.
 */
package com.listeners;

import android.view.KeyEvent;
import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.sb.ui.TradeActivity;
import com.solrenix.film.video.ui.discover.VodTopicCateActivity;
import com.solrenix.film.video.ui.thread.ThreadCommentsActivity;
import com.solrenix.film.video.widget.component.XuVodErrorView;
import kotlin.jvm.internal.Intrinsics;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public final class ViewActionClickListener implements View.OnClickListener {

    /**
     * 0 to 2 are explicit cases. Any other value reaches the error-view branch.
     */
    public final int action;
    public final KeyEvent.Callback target;

    public ViewActionClickListener(KeyEvent.Callback callback, int i) {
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
                int i2 = TradeActivity.unusedIndex;
                TradeActivity this$0 = (TradeActivity) callback;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getStateManager().showLoading();
                this$0.setFullScreen(true);
                return;
            case 1:
                KProperty[] kPropertyArr = VodTopicCateActivity.propertyDelegates;
                VodTopicCateActivity this$02 = (VodTopicCateActivity) callback;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.finish();
                return;
            case 2:
                KProperty[] kPropertyArr2 = ThreadCommentsActivity.threadIdProperties;
                ThreadCommentsActivity this$03 = (ThreadCommentsActivity) callback;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.commentInputDialogLazy.getValue().showWithHint();
                return;
            default:
                XuVodErrorView this$04 = (XuVodErrorView) callback;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // 8 is View.GONE, so the error view leaves the layout. It stays hidden even when
                // no wrapper is attached and replay is skipped.
                this$04.setVisibility(8);
                ControlWrapper controlWrapper = this$04.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.replay(false);
                    return;
                }
                return;
        }
    }
}
