package com.c.ui.state

/** The state presenter under the name the history screen builds it by. */
typealias StateBuilder = StatePresenter
