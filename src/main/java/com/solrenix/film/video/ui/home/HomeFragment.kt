package com.solrenix.film.video.ui.home

import com.app.core.UserManager
import com.video.rank.scroll.SwitchConsumer

/**
 * The main screen's "home" tab. A home/home, home/netflix or home/channel route
 * (com.home.ads.DeepLinkHandler, through UserManager.saveInviteCode) shows that channel tab.
 */
class HomeFragment : HomeTabFragment() {

    override fun setupViews() {
        super.setupViews()
        UserManager.homeRouteFlow.value?.let { showRoute(it) }
        UserManager.homeRouteFlow.observe(viewLifecycleOwner, SwitchConsumer(1) { uri: Any? ->
            showRoute(uri.toString())
        })
    }

    private fun showRoute(uri: String) {
        selectType(uri.substringAfter("home/").substringBefore('?'))
    }
}
