package com.solrenix.film.video.ui.discover

import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.c.ui.state.StatePresenter
import com.c.ui.state.stateView

// Call forms the topic list uses for the state layout's members.

/** The presenter whose renderers and retry listener the screen sets. */
fun StatePresenter.StateActions.getPresenter(): StatePresenter = presenter()

/** The layout's state view (stateView). */
fun <T : View> StateLayout.obtainView(): T = stateView()

/** The state view's message layout (prepare). */
fun SimpleStateView.showHint() = prepare()
