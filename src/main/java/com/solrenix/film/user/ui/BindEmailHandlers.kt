package com.solrenix.film.user.ui

// The bind-email and forget screens' handlers that stand in no file, written beside their siblings
// (BindEmailCountdownCallback, BindEmailEnableButton, ForgetEnableButton).

/** The confirm button back on once the bind has answered. */
class BindEmailButtonEnabler(private val host: BindEmailActivity) : () -> Unit {
    override fun invoke() {
        host.binding.confirmButton.isEnabled = true
    }
}

/** The confirm button back on, and no longer dimmed, once the forget screen's bind has answered. */
class ForgetButtonEnabler(private val host: ForgetActivity) : () -> Unit {
    override fun invoke() {
        host.binding.confirmButton.isEnabled = true
        host.binding.confirmButton.alpha = 1.0f
    }
}

/** Countdown tick of the forget screen's send button: the seconds left, e.g. "30s". */
class ForgetCountdownUpdater(private val host: ForgetActivity) : (Long) -> Unit {
    override fun invoke(remaining: Long) {
        host.binding.sendButton.text = "${remaining}s"
    }
}
