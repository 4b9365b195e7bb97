package com.solrenix.film.video.ui.discover

import com.prinolix.ui.ListScreenBinding2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.syrerix.BaseListAdapter

// The channel screen's (VodChannelActivity) names for its binding's views, adapters' rows and refresh layout.

val ListScreenBinding2.lytState get() = stateLayout
val ListScreenBinding2.txtResult get() = resultText
val ListScreenBinding2.lytSearch get() = searchContainer
val ListScreenBinding2.cateList get() = categoryList
val ListScreenBinding2.btnTop get() = topButton

/** The rows the adapter shows (its own list: a row set here is shown once notified). */
val <T> BaseListAdapter<T, *>.currentList: MutableList<T> get() = items

/** Ends the pull-to-refresh indicator. */
fun SmartRefreshLayout.finishLoading() {
    finishRefresh()
}

/** The action a pull runs. */
var SmartRefreshLayout.onRefreshListener: (() -> Unit)?
    get() = null
    set(action) {
        setOnRefreshListener { action?.invoke() }
    }
