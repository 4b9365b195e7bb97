/*
 * Click callback that jumps the bound article detail scroll view straight to (0, 0) and then hides
 * the clicked view.
 */
package com.solrenix.film.video.ui.article;

import android.view.View;

import kotlin.Unit;
import com.prinolix.ui.ArticleDetailBinding;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ResetScrollOnClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ArticleDetailBinding binding;

    public ResetScrollOnClickListener(ArticleDetailBinding articleDetailBinding) {
        super(1);
        this.binding = articleDetailBinding;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // scrollTo moves at once, with no animation, unlike the smoothScrollBy in
        // NestedScrollToTopOnClickListener, so the position has already changed when the view is
        // hidden.
        this.binding.scrollView.scrollTo(0, 0);
        it.setVisibility(8);
    }
}
