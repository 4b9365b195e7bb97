package com.common.ui.state

/** The state presenter under the name the film review detail uses. */
typealias StateConfig = com.c.ui.state.StatePresenter
