/*
 * Runs one of two deferred UI actions chosen by mode, keeping its target and data as untyped
 * fields. Mode 0 treats the callback as a VodDetailActivity and the payload as a VideoTaskItem,
 * and tells the activity's view model to select the item's index with false. Any other mode treats
 * them as an XuVodDanmakuView and a VodDanmakuList, and adds the list to the view.
 */
package com.velvinia.episodes;

import android.view.KeyEvent;

import com.jeffmony.downloader.model.VideoTaskItem;
import com.solrenix.film.video.data.VodDanmakuList;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;
import com.tasks.IndexUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    /**
     * Only 0 is matched explicitly; every other value takes the default branch.
     */
    public final int mode;
    public final KeyEvent.Callback callback;
    public final Object payload;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Object obj = this.payload;
        KeyEvent.Callback callback = this.callback;
        switch (i) {
            case 0:
                // The casts assume the constructor got a matching pair; a callback or payload that
                // does not match the mode throws ClassCastException when run.
                VodDetailActivity activity = (VodDetailActivity) callback;
                VideoTaskItem item = (VideoTaskItem) obj;
                int zero = VodDetailActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                activity.getViewModel().select(IndexUtils.indexOf(item), false);
                return;
            default:
                XuVodDanmakuView view = (XuVodDanmakuView) callback;
                VodDanmakuList list = (VodDanmakuList) obj;
                int type = XuVodDanmakuView.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(view, "this$0");
                Intrinsics.checkNotNullParameter(list, "$data");
                view.addDanmakuList(list);
                return;
        }
    }

    /**
     * Argument order differs from field order: target, then payload, then mode.
     */
    public DispatchRunnable(KeyEvent.Callback callback, Object obj, int i) {
        this.mode = i;
        this.callback = callback;
        this.payload = obj;
    }
}
