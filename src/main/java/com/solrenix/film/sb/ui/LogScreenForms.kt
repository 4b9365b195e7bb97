package com.solrenix.film.sb.ui

import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.c.ui.state.stateView
import com.ui.binding.ListLayoutBinding

// The names the log screens read: the list binding's views, the state layout's view and image.
val ListLayoutBinding.btnClear get() = clearButton
val ListLayoutBinding.lytState get() = stateLayout

/** The layout's state view (one SimpleStateView per layout). */
fun <T : View> StateLayout.contentView(): T = stateView()

/** The state view's image (set only). */
var SimpleStateView.image: Int
    get() = 0
    set(value) = setImage(value)
