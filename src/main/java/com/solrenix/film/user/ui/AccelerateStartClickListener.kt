package com.solrenix.film.user.ui

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.c.data.AppAccelerate
import com.dorrolia.AccelerateBinding
import com.zenbevex.extension.countdownTimer
import kotlinx.coroutines.launch

/**
 * The accelerate screen's Start button: swaps Start for the confirm button and the time text, counts
 * [SECONDS] down in the time text (SignInCountdownListener), then signs in (HideAccelerateViews). Written from its caller.
 */
class AccelerateStartClickListener(
    private val binding: AccelerateBinding,
    private val activity: AccelerateActivity,
    private val data: AppAccelerate
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.btnStart.isGone = true
        binding.btnConfirm.isVisible = true
        binding.txtTime.isVisible = true
        activity.lifecycleScope.launch {
            countdownTimer(SECONDS, SignInCountdownListener(activity)::invoke, HideAccelerateViews(activity)::invoke)
        }
    }

    companion object {
        const val SECONDS = 15L
    }
}
