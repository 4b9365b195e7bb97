package com.c.ui.state

/** The state presenter under the name the article list imports. */
typealias StateLayoutActions = StatePresenter
