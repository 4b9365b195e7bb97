package com.base.ui.state

/** The state presenter under the name the film review list uses. */
typealias StateHelper = com.c.ui.state.StatePresenter
