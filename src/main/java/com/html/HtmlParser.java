package com.html;

import android.text.Html;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Turns HTML text into styled text; tags Android does not know go to the given handler. */
public final class HtmlParser {
    @NotNull
    public static Spanned parse(@NotNull String html, @Nullable Html.TagHandler tagHandler) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, null, tagHandler);
    }
}
