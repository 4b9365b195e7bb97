/*
 * Click callback that scrolls the detail screen's scroll view back to the top and then hides the
 * view that was clicked.
 */
package com.solrenix.film.video.ui.live;

import android.view.View;

import com.prinolix.ui.VodDetailBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class HideViewHandler extends Lambda implements Function1 {
    final VodDetailBinding binding;

    @Override
    public Object invoke(Object value) {
        this.invoke((View) value);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.binding.scrollView.scrollTo(0, 0);
        // 8 is View.GONE: the clicked view is removed from layout as well as hidden, after the
        // scroll view has been reset to offset 0,0.
        view.setVisibility(8);
    }

    public HideViewHandler(VodDetailBinding binding) {
        super(1);
        this.binding = binding;
    }
}
