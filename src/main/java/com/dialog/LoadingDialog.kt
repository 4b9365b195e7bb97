/*
 * Builds a waiting dialog in code: a centred spinner above the message, whose text setProgress
 * rewrites.
 */
package com.dialog

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.selbenor.BaseDialog

/** A waiting dialog: a spinner over the message; setProgress adds the percentage when above 0. */
class LoadingDialog(context: Context, private val msg: String) : BaseDialog(context, 0) {
    private val textView = TextView(context).apply { text = msg; gravity = Gravity.CENTER }

    init {
        // The back key and outside taps leave it up, so the caller must dismiss it.
        setCancelable(false)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(context))
            addView(textView)
        })
    }

    fun setProgress(progress: Float) {
        // Progress is a fraction cut down to a whole percent: 0.456 shows the message with 45%,
        // and 0 or below shows the message alone.
        textView.text = if (progress > 0f) "$msg ${(progress * 100).toInt()}%" else msg
    }
}
