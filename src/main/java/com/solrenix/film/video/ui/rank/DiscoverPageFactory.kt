/*
 * Chooses the fragment for each discover tab by the tab's type string, with the rank page for any
 * unmatched type; the index is unused.
 */
package com.solrenix.film.video.ui.rank

import androidx.fragment.app.Fragment
import com.c.data.Tab

object DiscoverPageFactory : (Tab, Int) -> Fragment {
    override fun invoke(tab: Tab, index: Int): Fragment {
        return when (tab.type) {
            "release" -> ReleaseTabFragment()
            "topic" -> DiscoverSubTopicFragment()
            "netflix_new" -> DiscoverNetflixNewFragment()
            else -> RankTabFragment()
        }
    }
}
