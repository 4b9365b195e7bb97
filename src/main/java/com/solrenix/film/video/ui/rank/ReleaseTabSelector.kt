/*
 * Reads the "disTab" query value from a link. It then selects the release sub-tab whose id matches
 * it, looking only in the first tag group. Selection goes through the ReleaseTabFragment's tab
 * layout.
 */
package com.solrenix.film.video.ui.rank

import com.c.data.TagItem
import com.quanerel.DeepLinkHandler
import com.log.Logger2

// Selects the release sub tab whose id matches the link's "disTab" value
class ReleaseTabSelector(private val tabConfig: List<TagItem>, private val tabFragment: ReleaseTabFragment) :
    (String) -> Unit {
    override operator fun invoke(it: String) {
        val disTab = DeepLinkHandler.getQueryParam(it, "disTab")
        Logger2.log("disTab later start")
        if (disTab.isNotBlank() && tabConfig.isNotEmpty()) {
            val findIndex = tabConfig.first().data.indexOfFirst { item -> item.id == disTab }
            Logger2.log("disTab later findIndex $findIndex")
            // An unknown id gives -1 and leaves the selection as it is; the tab already showing is
            // not selected again.
            if (findIndex > -1 && findIndex != tabFragment.tabsView.selectedTabPosition) {
                tabFragment.tabsView.getTabAt(findIndex)?.select()
            }
        }
    }
}
