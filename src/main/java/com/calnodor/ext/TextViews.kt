package com.calnodor.ext

import android.os.Build
import android.text.Html
import android.widget.EditText
import android.widget.TextView

/**
 * Handles the difference in Html.fromHtml between API versions
 *
 * @param value HTML string
 */
fun TextView.setHtmlText(value: String) {
    // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the deprecated one-argument
    // overload.
    text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(value)
    }
}

fun getTrimmedText(editText: EditText): String {
    return editText.text.toString().trim()
}
