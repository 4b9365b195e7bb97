package com.solrenix.film.video.ui.article

import android.view.View
import com.prinolix.ui.CollapsingListBinding

/** The article list's back-to-top button action: NestedScrollToTopOnClickListener (scrolls the list's scroll view to the top, hides the button). */
@Suppress("FunctionName")
fun BackToTopAction(binding: CollapsingListBinding): (View) -> Unit {
    val action = NestedScrollToTopOnClickListener(binding)
    return { action.invoke(it) }
}
