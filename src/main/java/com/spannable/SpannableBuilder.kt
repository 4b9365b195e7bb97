package com.spannable

import android.text.Html
import android.text.Spanned
import com.html.HtmlParser

/** Styled text from HTML text; tags Android does not know go to the handler (e.g. LinkSpanCreator). */
object SpannableBuilder {
    @JvmStatic
    fun build(text: String, tagHandler: Html.TagHandler?): Spanned = HtmlParser.parse(text, tagHandler)
}
