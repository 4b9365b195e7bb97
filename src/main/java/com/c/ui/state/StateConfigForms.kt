package com.c.ui.state

import android.view.View

// The state-view forms the trade screens configure their states with.

/** The error view's retry listener. */
var StatePresenter.retryClick: View.OnClickListener?
    get() = retryListener
    set(value) {
        retryListener = value
    }

/** The retry button's background (none: the default style). */
val StatePresenter.retryTextColor: Int get() = retryBackground

/** The layout's state view (one SimpleStateView per layout), shown in place of the content. */
@Suppress("UNCHECKED_CAST")
fun <T : View> StateLayout.stateView(): T = obtainView { SimpleStateView(context) } as T

/** The state view draws no progress indicator, so there is nothing to hide. */
fun SimpleStateView.hideProgress() {}
