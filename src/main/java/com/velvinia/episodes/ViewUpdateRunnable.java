/*
 * Runs one of two view updates, chosen by kind, on an untyped target. Kind 0 scrolls a
 * VodPlayerActivity's episode list to the view model's current episode. Any other kind shows the
 * bk7 view of a holder when its AQA has no drawable.
 */
package com.velvinia.episodes;

import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                VodPlayerActivity activity = (VodPlayerActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // getEpisodeIndex is treated as one-based: episode 1 scrolls to row 0.
                activity.getBinding().episodeList.scrollToPosition(activity.getViewModel().getEpisodeIndex() - 1);
                return;
            default:
                com.jalvono.photo.preview.bk7.zf3 holder = (com.jalvono.photo.preview.bk7.zf3) obj;
                if (holder.AQA.getDrawable() == null) {
                    // 0 is View.VISIBLE; when a drawable is present, nothing changes.
                    holder.bk7.setVisibility(0);
                    return;
                }
                return;
        }
    }

    public ViewUpdateRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
