/*
 * Animates the VideoGroupDialog list to the selected index with smoothScrollToPosition, unlike the
 * instant jump in ScrollToPositionRunnable. The index is taken from the shared IntRef at run time.
 */
package com.video;

import com.solrenix.film.video.ui.video.VideoGroupDialog;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

public final class ScrollToSelectedRunnable implements Runnable {
    public final VideoGroupDialog owner;
    public final Ref.IntRef selectedIndex;

    public ScrollToSelectedRunnable(VideoGroupDialog videoGroupDialog, Ref.IntRef intRef) {
        this.owner = videoGroupDialog;
        this.selectedIndex = intRef;
    }

    @Override
    public final void run() {
        VideoGroupDialog videoGroupDialog = this.owner;
        Intrinsics.checkNotNullParameter(videoGroupDialog, "this$0");
        Ref.IntRef intRef = this.selectedIndex;
        Intrinsics.checkNotNullParameter(intRef, "$selectedIndex");
        videoGroupDialog.getBinding().list.smoothScrollToPosition(intRef.element);
    }
}
