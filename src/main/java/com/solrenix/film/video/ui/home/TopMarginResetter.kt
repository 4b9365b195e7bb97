/*
 * No-argument callback for CategoryFragment that puts the top button's margins back to zero on
 * three sides and 15 (converted with dip) at the bottom, matching the margin that
 * SubscribeTipRemover sets.
 */
package com.solrenix.film.video.ui.home

import android.view.ViewGroup
import com.dimen.dip
import com.log.logd

class TopMarginResetter(
    private val owner: CategoryFragment
): Function0<Unit> {

    override fun invoke() {
        logd("reset view")
        val topButton = owner.topButton
        val layoutParams = topButton.layoutParams as ViewGroup.MarginLayoutParams
        val margin = 15.dip(owner.resources).toInt()
        layoutParams.setMargins(
            0, 0, 0, margin
        )
        // The params are assigned back so that the changed margins are applied.
        topButton.layoutParams = layoutParams
    }

}
