/*
 * Creates a SimpleStateView via reflection from its single Context constructor, passing the
 * layout's context; a missing or failing constructor raises a reflection exception.
 */
package com.solrenix.film.video.ui.live

import android.content.Context
import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import kotlin.jvm.internal.Lambda

class StateViewCreatorB(
    val layout: StateLayout
) : Lambda<View>(0), () -> View {
    public override operator fun invoke(): View = run {
        SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
    }
}
