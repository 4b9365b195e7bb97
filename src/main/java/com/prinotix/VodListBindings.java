/*
 * Adapters forwarding a list of items and a column count to a SimpleVodList. Both values are
 * passed through unchanged.
 */
package com.prinotix;

import androidx.databinding.BindingAdapter;

import com.c.ui.widget.SimpleVodList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class VodListBindings {

    @JvmStatic
    @BindingAdapter({"items"})
    public static final void bindItems(@NotNull SimpleVodList view, @NotNull List<? extends Object> value) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null list fails this check before reaching the view, so the binding expression must
        // always supply a list.
        Intrinsics.checkNotNullParameter(value, "value");
        view.setItems(value);
    }
    @JvmStatic
    @BindingAdapter({"cols"})
    public static final void bindCols(@NotNull SimpleVodList view, int value) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The column count is not range-checked here, so zero or negative values go straight to
        // the view.
        view.setCols(value);
    }
}
