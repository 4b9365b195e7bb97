package com.common

import com.c.data.TagItem
import com.c.data.TagTab

/** The vod query lists InitData holds until the server's config gives its own. */
object VodQueryDefaults {
    @JvmField
    val DEFAULT_RELEASE_VODS_QUERY: List<TagItem> = emptyList()

    @JvmField
    val DEFAULT_RANKING_VODS_QUERY: List<TagItem> = emptyList()

    @JvmField
    val DEFAULT_VIDEO_TABS: List<TagTab> = emptyList()
}
