/*
 * Closes the host activity when a back control is clicked. The kind number chooses which activity
 * type the host is cast to: kind 0 expects an ArticleCommentsActivity, and any other kind expects
 * a VideoFullActivity. Both paths end in finish().
 */
package com.ixleza;

import android.app.Activity;
import android.view.View;

import com.c.ui.arch.XuArchActivity;
import com.solrenix.film.video.ui.article.ArticleCommentsActivity;
import com.solrenix.film.video.ui.video.VideoFullActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FinishOnClickListener implements View.OnClickListener {
    public final int kind;
    public final XuArchActivity host;

    /**
     * Kind and host must match, because a mismatched host throws ClassCastException at the first
     * click.
     */
    public FinishOnClickListener(XuArchActivity host, int i) {
        this.kind = i;
        this.host = host;
    }

    /** The full-screen short video's title-bar back (its kind, closing the screen). */
    public FinishOnClickListener(VideoFullActivity host) {
        this(host, 1);
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Activity activity = (ArticleCommentsActivity) this.host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                Activity activity = (VideoFullActivity) this.host;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = VideoFullActivity.propertyDelegates;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }
}
