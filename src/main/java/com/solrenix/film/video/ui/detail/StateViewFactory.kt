/*
 * Creates a SimpleStateView by reflection through its public Context constructor, using the state
 * layout's context, in the same way as SimpleStateViewFactory.
 */
package com.solrenix.film.video.ui.detail

import android.content.Context
import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout

/**
 * 通过反射创建SimpleStateView
 */
class StateViewFactory(
    private val layout: StateLayout
) : Function0<View> {
    override fun invoke(): View {
        return SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
    }
}
