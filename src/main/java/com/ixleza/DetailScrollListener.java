/*
 * Shows the detail screen's back-to-top button once the vertical scroll offset passes a fixed
 * threshold, and hides it again at or below that threshold.
 */
package com.ixleza;

import android.view.View;

import com.prinolix.ui.ArticleDetailBinding;
import com.solrenix.film.video.ui.article.ArticleDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DetailScrollListener implements View.OnScrollChangeListener {
    public final int $threshold;
    public final ArticleDetailBinding $this_apply;

    public DetailScrollListener(int i, ArticleDetailBinding articleDetailBinding) {
        this.$threshold = i;
        this.$this_apply = articleDetailBinding;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        boolean z = i2 > this.$threshold;
        View topButton = this.$this_apply.topButton;
        Intrinsics.checkNotNullExpressionValue(topButton, "btnTop");
        // Visibility is set only when the wanted state differs from the current one (0 is VISIBLE,
        // 8 is GONE). For example, with threshold 300, scrollY 301 shows the button once, and
        // further scrolling makes no more calls.
        if (z != (topButton.getVisibility() == 0)) {
            topButton.setVisibility(z ? 0 : 8);
        }
    }
}
