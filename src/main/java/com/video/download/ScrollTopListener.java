/*
 * Shows or hides the download list's back-to-top button from the watched view's vertical scroll
 * offset.
 */
package com.video.download;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;

public final class ScrollTopListener implements View.OnScrollChangeListener {
    public final DownloadListActivity activity;
    public final int threshold;

    public ScrollTopListener(DownloadListActivity downloadListActivity, int i) {
        this.activity = downloadListActivity;
        this.threshold = i;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        DownloadListActivity downloadListActivity = this.activity;
        Intrinsics.checkNotNullParameter(downloadListActivity, "this$0");
        View topButton = downloadListActivity.getBinding().btnTop;
        Intrinsics.checkNotNullExpressionValue(topButton, "binding.btnTop");
        // the back-to-top button shows once the list is scrolled past the threshold
        topButton.setVisibility((i2 >= this.threshold) ? 0 : 8);
    }
}
