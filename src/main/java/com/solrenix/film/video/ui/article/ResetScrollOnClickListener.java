package com.solrenix.film.video.ui.article;

import android.view.View;

import com.ZGk.FRP;
import com.prinolix.ui.ArticleDetailBinding;
import com.ycs.ZIX;

import org.jetbrains.annotations.NotNull;

public final class ResetScrollOnClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final ArticleDetailBinding binding;

    public ResetScrollOnClickListener(ArticleDetailBinding articleDetailBinding) {
        super(1);
        this.binding = articleDetailBinding;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return FRP.zf3;
    }

    /**
     * Jumps to the top and then hides the clicked view. 8 is View.GONE.
     */
    public final void invoke(@NotNull View it) {
        ZIX.goK("it", it);
        this.binding.scrollView.scrollTo(0, 0);
        it.setVisibility(8);
    }
}
