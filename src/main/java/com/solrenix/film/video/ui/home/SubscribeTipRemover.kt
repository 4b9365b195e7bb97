/*
 * Click callback for CategoryFragment that logs the clicked string and detaches the lyt_subscribe
 * tip view from its parent when that view exists. It then sets the fragment's top button to a
 * fixed 15-unit bottom margin converted with dip against the fragment's resources.
 */
package com.solrenix.film.video.ui.home

import android.view.ViewGroup
import com.dimen.dip
import com.log.logd
import com.solrenix.film.video.R

class SubscribeTipRemover(
    private val owner: CategoryFragment
): Function1<String, Unit> {

    override fun invoke(p1: String) {
        logd("click $p1")
        // With no fragment view, or no tip view in it, nothing is removed. The margin below is
        // still reset.
        owner.view?.let { view ->
            val lytSubscribe = view.findViewById<VodSubscribeTipView>(R.id.lyt_subscribe)
            lytSubscribe?.let { lytSubscribe.parent.let { it as ViewGroup }.removeView(it) }
        }
        val topButton = owner.topButton
        val layoutParams = topButton.layoutParams as ViewGroup.MarginLayoutParams
        // The three other margins are forced to 0, so any left, top or right margin on the button
        // is cleared.
        val margin = 15.dip(owner.resources).toInt()
        layoutParams.setMargins(
            0, 0, 0, margin
        )
        topButton.layoutParams = layoutParams
    }

}
