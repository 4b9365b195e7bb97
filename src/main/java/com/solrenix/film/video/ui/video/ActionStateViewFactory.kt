/*
 * Builds a SimpleStateView by reflection through its constructor that takes a Context, passing the
 * layout's context; ActionStateBinder hands it to obtainView.
 */
package com.solrenix.film.video.ui.video

import android.content.Context
import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout

class ActionStateViewFactory(private val layout: StateLayout) : () -> View {
    override fun invoke(): View {
        return SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
    }
}
