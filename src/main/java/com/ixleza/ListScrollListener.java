/*
 * Drives the collapsing header of the article list as the content scrolls. The parallax image
 * moves up with the scroll, the toolbar background and title fade in until a threshold is reached,
 * and a back-to-top button appears past that threshold. The activity's lastScrollY carries the
 * previous offset from one call to the next.
 */
package com.ixleza;

import android.view.View;

import com.prinolix.ui.CollapsingListBinding;
import com.solrenix.film.video.ui.article.ArticleListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ListScrollListener implements View.OnScrollChangeListener {
    public final ArticleListActivity this$0;
    public final int $threshold;
    public final CollapsingListBinding $this_apply;
    public final int $baseColor;

    public ListScrollListener(ArticleListActivity articleListActivity, int i, CollapsingListBinding collapsingListBinding, int i2) {
        this.this$0 = articleListActivity;
        this.$threshold = i;
        this.$this_apply = collapsingListBinding;
        this.$baseColor = i2;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        ArticleListActivity articleListActivity = this.this$0;
        CollapsingListBinding collapsingListBinding = this.$this_apply;
        // header fades in while scrolling up to the threshold
        if (articleListActivity.lastScrollY < this.$threshold || i2 < this.$threshold) {
            // The offset is capped at the threshold. Updating whenever the previous offset was
            // below the threshold lets a fast fling past it still snap the header to its fully
            // shown state.
            i4 = Math.min(this.$threshold, i2);
            float f = (float) i4;
            collapsingListBinding.parallaxImage.setTranslationY(0.0f - f);
            // The capped offset is scaled to 0..255, shifted into the alpha byte and ORed onto
            // baseColor. For example, threshold 400 and offset 200 give 200*255/400 = 127 (0x7F);
            // any alpha bits already in baseColor are ORed in as well.
            collapsingListBinding.toolbar.setBackgroundColor((i4 * 255 / this.$threshold << 24) | this.$baseColor);
            collapsingListBinding.toolbarTitle.setAlpha((f * 1.0f) / ((float) this.$threshold));
        }
        boolean z = i2 > this.$threshold;
        View topButton = collapsingListBinding.topButton;
        Intrinsics.checkNotNullExpressionValue(topButton, "btnTop");
        if (z != (topButton.getVisibility() == 0)) {
            topButton.setVisibility(z ? 0 : 8);
        }
        // Stored last, so the next call compares against this call's offset.
        articleListActivity.lastScrollY = i2;
    }
}
