/*
 * Adapters that set text style and HTML content on a TextView from layout attributes. Each writes
 * directly to the view and keeps no state.
 */
package com.prinotix;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import kotlin.jvm.internal.Intrinsics;
import com.calnodor.ext.TextViewsKt;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextViewBindings {

    @JvmStatic
    @BindingAdapter({"isBlod"})
    public static final void bindBold(@NotNull TextView view, boolean bindState) {
        Intrinsics.checkNotNullParameter(view,  "view");
        if(bindState){
            view.setTypeface((Typeface) null, Typeface.BOLD);
        }else{
            view.setTypeface((Typeface) null, Typeface.NORMAL);
        }
    }

    @JvmStatic
    @BindingAdapter({ "html"})
    public static final void bindHtml(@NotNull TextView view, @Nullable String value) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null value becomes the empty string, so the text is cleared rather than keeping stale
        // content from an earlier binding.
        if (value==null){
            value = "";
        }
        TextViewsKt.setHtmlText(view, value);
    }

}
