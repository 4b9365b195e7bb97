/*
 * Registers the feed's row types with InterceptorRegistry, from which lists read them back through
 * getInterceptors. Rows that come from an item layout pair a data class with that layout through
 * ItemTypeBinder. The ad places pair a data class with its own view class through ViewItemType,
 * bound by itemViewBind. The two promo rows, VodAdTopic and VodAdRelease, name both types through
 * ItemTypeViewBinder. register has to run before a list asks for its row types.
 */
package com.core

import com.app.core.InterceptorRegistry
import com.itemtype.ItemTypeBinder
import com.itemtype.ItemTypeViewBinder
import com.itemtype.ViewItemType
import com.itemtype.itemViewBind
import com.solrenix.film.video.R
import com.solrenix.film.video.data.*
import com.solrenix.film.video.ui.home.VodHomeChannelAdView
import com.solrenix.film.video.ui.home.VodHomeChannelAdView2
import com.solrenix.film.video.ui.home.VodHomeMkView
import com.solrenix.film.video.ui.home.VodHomeMkView2
import com.solrenix.film.video.ui.home.VodNetflixAdView
import com.solrenix.film.video.ui.live.LiveCinemaAdView
import com.solrenix.film.video.ui.rank.VodReleaseTgView
import com.solrenix.film.video.ui.rank.VodTopicTgView

/**
 * The feed's row types, one a kind of list item (VodListTypes' _vod labels): the data-bound ones
 * from their item layouts, the ad places as their own views. The lists read them through
 * InterceptorRegistry.getInterceptors; the Application registers them once.
 */
object FeedItemTypes {
    /**
     * Adds all 35 row types in one pass: 27 layout-bound, 6 ad views and 2 promo views.
     */
    @JvmStatic
    fun register() {
        // A second call returns here, so the types are not added again. The check is on whether
        // the registry holds any entry at all. If something else added a type first, none of these
        // 35 get registered.
        if (InterceptorRegistry.interceptors.isNotEmpty()) return
        // The types are added one by one in this list's order through addInterceptor.
        listOf(
            ItemTypeBinder<VodSection>(R.layout.item_vod_section),
            ItemTypeBinder<VodSection2>(R.layout.item_vod_section2),
            ItemTypeBinder<VodSection3>(R.layout.item_vod_section3),
            ItemTypeBinder<VodSection4>(R.layout.item_vod_section4),
            ItemTypeBinder<VodSection5>(R.layout.item_vod_section5),
            ItemTypeBinder<VodNetflix>(R.layout.item_vod_netflix),
            ItemTypeBinder<VodRelease>(R.layout.item_vod_release),
            ItemTypeBinder<VodTimeline>(R.layout.item_vod_timeline),
            ItemTypeBinder<VodTopic>(R.layout.item_vod_topic),
            ItemTypeBinder<VodTopic2>(R.layout.item_vod_topic2),
            ItemTypeBinder<VodCinema>(R.layout.item_vod_cinema),
            ItemTypeBinder<VodNavLink>(R.layout.item_vod_navlink),
            ItemTypeBinder<Vod1>(R.layout.item_vod1),
            ItemTypeBinder<Vod2>(R.layout.item_vod2),
            ItemTypeBinder<Vod3>(R.layout.item_vod3),
            ItemTypeBinder<Vod4>(R.layout.item_vod4),
            ItemTypeBinder<Vod5>(R.layout.item_vod5),
            ItemTypeBinder<Vod6>(R.layout.item_vod6),
            ItemTypeBinder<Vod7>(R.layout.item_vod7),
            ItemTypeBinder<Vod8>(R.layout.item_vod8),
            ItemTypeBinder<Vod9>(R.layout.item_vod9),
            ItemTypeBinder<Vod10>(R.layout.item_vod10),
            ItemTypeBinder<VodLabel1>(R.layout.item_vod_label1),
            ItemTypeBinder<VodCategory1>(R.layout.item_vod_category1),
            ItemTypeBinder<VodTip>(R.layout.item_vod_tip),
            ItemTypeBinder<VodRank>(R.layout.item_vod_rank),
            ItemTypeBinder<VodHot1>(R.layout.item_vod_hot),
            ViewItemType(VodAdHome::class.java, VodHomeMkView::class.java, ::itemViewBind),
            ViewItemType(VodAdHome2::class.java, VodHomeMkView2::class.java, ::itemViewBind),
            ViewItemType(VodAdHomeChannel::class.java, VodHomeChannelAdView::class.java, ::itemViewBind),
            ViewItemType(VodAdHomeChannel2::class.java, VodHomeChannelAdView2::class.java, ::itemViewBind),
            ViewItemType(VodAdNetflix::class.java, VodNetflixAdView::class.java, ::itemViewBind),
            ViewItemType(VodAdCinema::class.java, LiveCinemaAdView::class.java, ::itemViewBind),
            ItemTypeViewBinder<VodAdTopic, VodTopicTgView>(),
            ItemTypeViewBinder<VodAdRelease, VodReleaseTgView>(),
        ).forEach { InterceptorRegistry.addInterceptor(it) }
    }
}
