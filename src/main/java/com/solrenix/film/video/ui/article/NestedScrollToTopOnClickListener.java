package com.solrenix.film.video.ui.article;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.ZGk.FRP;
import com.prinolix.ui.CollapsingListBinding;
import com.ycs.ZIX;

import org.jetbrains.annotations.NotNull;

public final class NestedScrollToTopOnClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final CollapsingListBinding binding;

    public NestedScrollToTopOnClickListener(CollapsingListBinding collapsingListBinding) {
        super(1);
        this.binding = collapsingListBinding;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return FRP.zf3;
    }

    public final void invoke(@NotNull View it) {
        ZIX.goK("it", it);
        // At scroll offset (0, 1200), the deltas passed below are (0, -1200), which lands at the
        // top.
        NestedScrollView scrollView = this.binding.scrollView;
        // Scroll back by the current offsets to reach the top
        scrollView.UUF(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY(), false);
        // 8 is View.GONE. The view is hidden once the scroll has been requested.
        it.setVisibility(8);
    }
}
