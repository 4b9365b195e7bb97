package com.solrenix.film.user.ui

import com.c.data.AppCenter
import com.c.ui.state.StatePresenter
import com.callatra.sections.AppSectionAdapter

// The accelerate screen's names for members that stand under other names.

/** The vData sections shown (the app centre's setData). */
fun AppSectionAdapter.initSections(list: List<AppCenter>) = setData(list)

/** The presenter, whose retryListener the screen sets (the name the accelerate screen reads it by). */
val StatePresenter.StateActions.layout get() = presenter()
