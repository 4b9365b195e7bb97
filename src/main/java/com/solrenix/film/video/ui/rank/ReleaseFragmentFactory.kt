/*
 * Builds a ReleaseListFragment for each release tag tab, passing the tab's id under the "year"
 * argument; the index is unused.
 */
package com.solrenix.film.video.ui.rank

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.c.data.TagTab

object ReleaseFragmentFactory : (TagTab, Int) -> Fragment {
    override fun invoke(tab: TagTab, index: Int): Fragment {
        return ReleaseListFragment().apply {
            val id = tab.id
            arguments = bundleOf(
                "year" to id,
            )
        }
    }
}
