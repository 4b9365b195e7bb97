package com.c.ui.state

import com.c.ui.arch.XuArchActivity

/** The state presenter of a whole screen (the detail screen's form): attach gives the states of the activity's content. */
class PageState(flags: Int) {
    private val presenter = StatePresenter(flags)

    fun attach(activity: XuArchActivity) = Holder(presenter.forActivity(activity))

    class Holder(actions: StatePresenter.StateActions) : StatePresenter.StateActions by actions
}
