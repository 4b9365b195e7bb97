package com.html

import android.text.Html
import android.text.Spanned

/** HtmlParser under the name the invite screen calls. */
object HtmlFormatter {
    @JvmStatic
    fun fromHtml(html: String, tagHandler: Html.TagHandler?): Spanned = HtmlParser.parse(html, tagHandler)
}
