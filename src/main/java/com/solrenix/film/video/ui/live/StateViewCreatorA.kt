/*
 * Builds a new SimpleStateView reflectively through its Context constructor with the layout's
 * context; reflection throws if that constructor is missing or fails.
 */
package com.solrenix.film.video.ui.live

import android.content.Context
import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import kotlin.jvm.internal.Lambda

class StateViewCreatorA(
    val layout: StateLayout
) : Lambda<View>(0), () -> View {
    public override operator fun invoke(): View = run {
        SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
    }
}
