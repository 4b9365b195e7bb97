/*
 * Click handler, shaped as a one-argument Kotlin function, that scrolls the DownloadListActivity's
 * nested scroll view back to its origin and hides the clicked view. invoke(Object) casts its
 * argument to View, delegates to the typed invoke and returns Unit.
 */
package com.solrenix.film.video.ui.shelf;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class BackToTopClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final DownloadListActivity owner;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        DownloadListActivity activity = this.owner;
        // Scrolling by the negative of the current offsets lands at (0, 0). For example, with
        // scrollY 900 the view scrolls by -900.
        NestedScrollView nestedScrollView = activity.getBinding().scrollView;
        // scroll back to the top, then hide the button
        nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), 0 - nestedScrollView.getScrollY());
        // The view is hidden at once rather than when the smooth scroll ends. 8 is View.GONE, so
        // the view also gives up its layout space.
        view.setVisibility(8);
    }

    public BackToTopClickListener(DownloadListActivity downloadListActivity) {
        super(1);
        this.owner = downloadListActivity;
    }
}
