package com.xu.ui.state

/** The state presenter under the name the short-video comment list uses. */
typealias SimpleStateViewPresenter = com.c.ui.state.StatePresenter
