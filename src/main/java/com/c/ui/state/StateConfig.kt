package com.c.ui.state

/** The state presenter under the name the comment, game and live screens build it by. */
typealias StateConfig = StatePresenter
