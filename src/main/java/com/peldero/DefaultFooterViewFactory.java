/*
 * Supplies the default footer view for a status. It reuses the view already in the host when that
 * is a DefaultLoadMoreView, else creates one from the parent's context, then applies the status.
 */
package com.peldero;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.b.rv.loadmore.DefaultLoadMoreView;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultFooterViewFactory implements FooterViewFactory {

    @Override
    @NotNull
    public View createView(@NotNull FrameLayout parent, @Nullable View currentView, int status) {
        DefaultLoadMoreView loadMoreView;
        if (currentView instanceof DefaultLoadMoreView) {
            loadMoreView = (DefaultLoadMoreView) currentView;
        } else {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            loadMoreView = new DefaultLoadMoreView(context);
        }
        // Returning the same instance lets FooterDelegate.bind skip replacing the child.
        loadMoreView.setStatus(status);
        return loadMoreView;
    }
}
