package com.solrenix.film.video.ui.discover

import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StatePresenter

// Call forms the block list uses for the base screen's and the state layout's members.

/** The screen's system bars set up as every list screen does. */
fun XuArchActivity.initWindow() = setupSystemBars()

/** The state layout's loading page, shown while a retry reloads. */
fun StatePresenter.LayoutStateController.showProgress() = showLoading()
