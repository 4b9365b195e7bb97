/*
 * Click listener that finishes one of two screens. Action 0 finishes the trade way detail screen,
 * and every other action finishes the full-screen thread video screen. The target is cast
 * according to the action, so it has to be the matching activity.
 */
package com.listeners;

import android.view.View;

import com.c.ui.arch.XuArchActivity;
import kotlin.reflect.KProperty;
import com.solrenix.film.sb.ui.TradeWayDetailActivity;
import com.solrenix.film.video.ui.thread.ThreadVideoFullActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener2 implements View.OnClickListener {
    public final /* synthetic */ XuArchActivity target;
    public final /* synthetic */ int action;

    @Override
    public final void onClick(View view) {
        int n = this.action;
        XuArchActivity xuArchActivity = this.target;
        switch (n) {
            // Any action other than 0 comes here, negative values included.
            default: {
                ThreadVideoFullActivity threadVideoFullActivity = (ThreadVideoFullActivity)xuArchActivity;
                KProperty<Object>[] kPropertyArray = ThreadVideoFullActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(threadVideoFullActivity, "this$0");
                threadVideoFullActivity.finish();
                break;
            }
            case 0: {
                TradeWayDetailActivity tradeWayDetailActivity = (TradeWayDetailActivity)xuArchActivity;
                Intrinsics.checkNotNullParameter(tradeWayDetailActivity, "this$0");
                tradeWayDetailActivity.finish();
                break;
            }
        }
    }

    /**
     * Only stores the pair; the cast in onClick is where a mismatch would throw.
     */
    public FinishClickListener2(XuArchActivity xuArchActivity, int n) {
        this.action = n;
        this.target = xuArchActivity;
    }
}
