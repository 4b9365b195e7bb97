package com.solrenix.film.video.ui.shelf;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.ZGk.FRP;

import org.jetbrains.annotations.NotNull;

/**
 * Click handler for the back-to-top button; the clicked view is the one hidden afterwards, so it
 * must be the button itself.
 */
public final class BackToTopClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final DownloadListActivity owner;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return FRP.zf3;
    }

    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        DownloadListActivity activity = this.owner;
        com.rfQ.NoZ<Object>[] kPropertyArr = DownloadListActivity.propertyDelegates;
        NestedScrollView nestedScrollView = activity.getBinding().scrollView;
        // scroll back to the top, then hide the button
        nestedScrollView.UUF(0 - nestedScrollView.getScrollX(), 0 - nestedScrollView.getScrollY(), false);
        // 8 is View.GONE.
        view.setVisibility(8);
    }

    public BackToTopClickListener(DownloadListActivity downloadListActivity) {
        super(1);
        this.owner = downloadListActivity;
    }
}
