/*
 * Click callback that smooth-scrolls the bound NestedScrollView back to its origin and then hides
 * the clicked view.
 */
package com.solrenix.film.video.ui.article;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import kotlin.Unit;
import com.prinolix.ui.CollapsingListBinding;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NestedScrollToTopOnClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final CollapsingListBinding binding;

    public NestedScrollToTopOnClickListener(CollapsingListBinding collapsingListBinding) {
        super(1);
        this.binding = collapsingListBinding;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Offsets are read at click time. For example, at scrollX 0 and scrollY 600 the call below
        // is smoothScrollBy(0, -600), which ends at (0, 0).
        NestedScrollView scrollView = this.binding.scrollView;
        // Scroll back by the current offsets to reach the top
        scrollView.smoothScrollBy(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY());
        // The clicked view is hidden (GONE) straight away, while the smooth scroll may still be
        // moving.
        it.setVisibility(8);
    }
}
