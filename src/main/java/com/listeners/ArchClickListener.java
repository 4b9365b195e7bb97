/*
 * Click listener bound to an arch-style activity that finishes that activity. Action 0 expects a
 * user screen, and every other value expects a video-detail screen; the cast happens inside
 * onClick.
 */
package com.listeners;

import android.view.View;

import com.c.ui.arch.XuArchActivity;
import kotlin.reflect.KProperty;
import com.solrenix.film.sb.ui.UserActivity;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ArchClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Must be a UserActivity when the action is 0 and a VideoDetailActivity otherwise, or the cast
     * throws ClassCastException.
     */
    public final XuArchActivity activity;

    public ArchClickListener(XuArchActivity xuArchActivity, int i) {
        this.action = i;
        this.activity = xuArchActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        XuArchActivity xuArchActivity = this.activity;
        switch (i) {
            case 0:
                UserActivity this$0 = (UserActivity) xuArchActivity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            default:
                KProperty[] kPropertyArr = VideoDetailActivity.delegates;
                VideoDetailActivity this$02 = (VideoDetailActivity) xuArchActivity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.finish();
                return;
        }
    }
}
