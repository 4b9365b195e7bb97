package com.solrenix.film.user.ui

import com.app.api.ApiService
import com.c.data.AppCenter
import com.c.ui.state.StatePresenter
import com.callatra.sections.AppSectionAdapter
import com.dorrolia.ListBinding

// The app centre's names for members that stand under other names.

val ApiService.appCenter get() = getAppCenter()

val ListBinding.lytState get() = stateLayout

fun StatePresenter.LayoutStateController.getPresenter() = presenter

/** The sections shown, in place of the ones before. */
fun AppSectionAdapter.setData(list: List<AppCenter>) {
    sections.clear()
    sections.addAll(list)
    notifyDataSetChanged()
}
