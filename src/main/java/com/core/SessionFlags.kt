package com.core

/** Flags that last for one run of the app. */
object SessionFlags {
    /** The player's "log in to watch every episode" tip: shown once a run, to a user with no bound login. */
    @JvmStatic
    var loginTipPending = true
}
