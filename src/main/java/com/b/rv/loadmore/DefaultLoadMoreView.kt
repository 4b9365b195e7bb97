/*
 * Builds a list footer: a vertical strip, 60 dp tall, with a centred status text above an
 * indeterminate progress bar. Callers switch what it shows through setStatus. Until the first
 * call, both the text and the bar are visible and the text is empty.
 */
package com.b.rv.loadmore

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

class DefaultLoadMoreView(context: Context) : LinearLayoutCompat(context) {
    private val statusText: TextView
    private val progressBar: ProgressBar

    /**
     * Statuses 0, 2 and 4 show a fixed message and hide the bar. Status 3 changes nothing. Any
     * other value hides the text and shows the bar.
     */
    fun setStatus(mFooterStatus: Int) {
        when (mFooterStatus) {
            STATE_NORMAL -> {
                statusText.setText("加载中...")
                // Clears any tap handler left over from status 4, so only that status reacts to
                // taps.
                statusText.setOnClickListener(null)
                statusText.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
            }
            2 -> {
                statusText.setText("没有更多数据了")
                statusText.setOnClickListener(null)
                statusText.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
            }
            4 -> {
                statusText.setText("似乎出了点问题，点击重新加载")
                statusText.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                // The tap handler only puts the loading message back into the text; the bar's
                // visibility and the listener stay as they are.
                statusText.setOnClickListener {
                    statusText.setText("加载中...")
                }
            }
            3 -> {}
            else -> {
                statusText.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
            }
        }
    }

    init {
        statusText = TextView(context)
        progressBar = ProgressBar(context)

        // Sized for a FrameLayout parent: full width and 60 dp high, so 120 px at density 2.
        layoutParams=FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, (60 * this.resources.displayMetrics.density).toInt()
            , Gravity.CENTER
        )
        orientation = LinearLayoutCompat.VERTICAL
        statusText.gravity = Gravity.CENTER
        progressBar.isIndeterminate = true

        addView(statusText, LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(progressBar, LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    companion object {
        val STATE_NORMAL = 0
    }
}
