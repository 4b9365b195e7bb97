package com.activitystack

import com.app.core.AppContext
import com.c.ui.arch.XuArchActivity

/** The activity on top (AppContext keeps it), or null when none is started. */
val currentActivity: XuArchActivity?
    get() = AppContext.getCurrentActivity()
