/*
 * Adapters mapping layout attributes to View selection state, visibility and link targets. Each
 * passes its value straight through to the view or to ViewExtensionsKt.linkTo.
 */
package com.prinotix;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.zenbevex.extension.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewBindings {


    @JvmStatic
    @BindingAdapter({"isSelected"})
    public static final void bindSelected(@NotNull View view, boolean bindState) {
        Intrinsics.checkNotNullParameter(view,  "view");
        // Selected state drives selector drawables and text colours that react to selection.
        view.setSelected(bindState);
    }

    @JvmStatic
    @BindingAdapter({"visible"})
    public static final void bindVisible(@NotNull View view, boolean bindState) {
        Intrinsics.checkNotNullParameter(view,  "view");
        // False uses GONE rather than INVISIBLE, so the view also gives up its layout space.
        view.setVisibility(bindState ? View.VISIBLE : View.GONE);
    }

    @JvmStatic
    @BindingAdapter({"linkTo"})
    public static final void bindLinkTo(@NotNull View view, @Nullable String value) {
        Intrinsics.checkNotNullParameter(view,  "view");

        // Leading and trailing slashes are stripped, for example "/movie/12/" becomes "movie/12",
        // and "//" becomes empty. A null value is passed on as null rather than replaced.
        String rarePathOrUrl = value != null ? StringsKt.trim(value, '/') : null;
        ViewExtensionsKt.linkTo(view, rarePathOrUrl);
    }
}
