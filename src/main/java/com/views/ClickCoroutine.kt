package com.views

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Runs the click's work in a coroutine of the view's screen (cancelled with it). */
fun View.onClickCoroutine(block: suspend () -> Unit) = setOnClickListener {
    findViewTreeLifecycleOwner()?.lifecycleScope?.launch { block() }
}
