/*
 * Jumps the VideoGroupDialog list straight to the index held in a shared Ref.IntRef, without
 * animation. element is read when the runnable runs, not when it is built, so a value written to
 * the IntRef after creation is the one used.
 */
package com.video;

import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.ui.video.VideoGroupDialog;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

public final class ScrollToPositionRunnable implements Runnable {
    public final VideoGroupDialog owner;
    public final Ref.IntRef selectedIndex;

    public ScrollToPositionRunnable(VideoGroupDialog videoGroupDialog, Ref.IntRef intRef) {
        this.owner = videoGroupDialog;
        this.selectedIndex = intRef;
    }

    @Override
    public final void run() {
        VideoGroupDialog videoGroupDialog = this.owner;
        Intrinsics.checkNotNullParameter(videoGroupDialog, "this$0");
        Ref.IntRef intRef = this.selectedIndex;
        Intrinsics.checkNotNullParameter(intRef, "$selectedIndex");
        RecyclerView recyclerView = videoGroupDialog.getBinding().list;
        recyclerView.scrollToPosition(intRef.element);
    }
}
