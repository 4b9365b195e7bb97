package com.solrenix.film.sb.ui

import android.view.View
import com.c.ui.state.StateLayout
import com.c.ui.state.StatePresenter
import com.ui.binding.RecordListBinding

// The names the payout-account screens use: the list binding's state layout, the state layout's
// view, the empty and error builders.
val RecordListBinding.lytState get() = stateLayout

fun StateLayout.obtainStateView(factory: () -> View): View = obtainView(factory)

var StatePresenter.onEmpty: ((StateLayout) -> Unit)?
    get() = emptyRenderer
    set(value) { emptyRenderer = value }
var StatePresenter.onError: ((StateLayout) -> Unit)?
    get() = errorRenderer
    set(value) { errorRenderer = value }
