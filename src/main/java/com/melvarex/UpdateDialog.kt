/*
 * Shows an update prompt built from an UpdateAgent's info and task. The dialog can't be dismissed
 * by back or outside taps, so it closes only through its buttons. It shows the release text and
 * ties a progress view to the task's listeners. It adds confirm, later, ignore and web-link
 * controls by whether the update is forced, ignorable or has a web URL, and passes dismissal back
 * to the agent. updateNetworkIcon shows a warning icon unless the device is on connected Wi-Fi.
 */
package com.melvarex

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import kotlin.text.isBlank
import com.app.update.DownloadProgressView
import com.quateria.k23.R

class UpdateDialog(activity: AppCompatActivity, agent: UpdateAgent) : Dialog(activity) {

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.update_prompt_view)
        updateNetworkIcon()

        agent.run {
            findViewById<TextView>(android.R.id.message)?.apply {
                // Lets long release notes scroll inside the message view instead of stretching the
                // dialog.
                movementMethod = ScrollingMovementMethod()

                isVerticalScrollBarEnabled = true
                text = info.updateContent
            }

            val progressText = findViewById<TextView>(android.R.id.text1)
            val progressBar = findViewById<ProgressBar>(android.R.id.progress)
            progressBar?.max = 100
            val progressView = DownloadProgressView(progressBar, progressText)
            // Registering the view on the task's listeners drives the bar and text from download
            // progress.
            task.listeners.add(progressView)

            findViewById<TextView>(android.R.id.button1)?.setOnClickListener(ConfirmClickListener(agent, this@UpdateDialog))
            // Forced updates keep the empty spacer and hide the second button; optional ones swap
            // the spacer for the visible button.
            if (!info.isForce) {
                findViewById<View>(android.R.id.empty)?.visibility = View.GONE
                findViewById<TextView>(android.R.id.button2)?.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(ActionClickListener(this@UpdateDialog, 0))
                }
            }
            // The ignore button appears only for an optional update that is also marked ignorable.
            if(!info.isForce && info.isIgnorable) {
                findViewById<TextView>(android.R.id.button3)?.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(IgnoreUpdateClickListener(agent, this@UpdateDialog))
                }
            }

            findViewById<TextView>(android.R.id.hint)?.apply {
                // The link hint is shown only when webUrl has non-whitespace content.
                visibility = if(info.webUrl.isBlank())  View.GONE else View.VISIBLE
                setOnClickListener(ContextClickListener(info, 0))
            }

            setOnDismissListener(DismissAgentListener(agent))
        }
    }

     fun updateNetworkIcon() {
        findViewById<TextView>(android.R.id.icon)?.apply {
            (context.applicationContext.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager).activeNetworkInfo.apply {
                // Inside this apply, visibility belongs to the outer TextView, since NetworkInfo
                // has none. The icon shows when there is no active network, it isn't connected, or
                // it isn't Wi-Fi, so only connected Wi-Fi hides it.
                visibility = if(this == null || !isConnected || type != ConnectivityManager.TYPE_WIFI)  View.VISIBLE else View.GONE
            }
        }
    }

}
