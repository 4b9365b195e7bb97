/*
 * Holds initialization settings as one immutable value: menu flags, domain sets, tabs, groups,
 * blocked URLs and video query lists. Every field has a default, so a partly filled instance can
 * be built and later changed with copy.
 */
package com.c.data

import com.helper.StringResources
import com.common.VodQueryDefaults
import com.quateria.k23.R

/**
 * The vodTabs default looks up a localized string each time the constructor runs without that
 * argument, so StringResources must be usable then. The three query lists default to shared
 * VodQueryDefaults lists, not empty ones.
 */
data class InitData(
    val config: Map<String, Any?> = emptyMap(),
    val openVideoMenu: Int = 0,
    val openGameMenu: Int = 0,
    val openThreadMenu: Int = 0,
    val urls: DomainSets = DomainSets(),
    val txtDomains: List<DomainTxtItem> = emptyList(),
    val vodTabs: List<Tab> = listOf(
        Tab("home", StringResources.getString(R.string.common_tab_sub_home), 1, "home", 0, 0)
    ),
    val groups: List<StaticGroup> = emptyList(),
    val blackUrls: Set<String> = emptySet(),
    val forever: List<Forever> = emptyList(),
    val userCenterUrls: Map<String, Any?> = emptyMap(),
    val officialGroups: List<OfficialGroup> = emptyList(),
    val channelListQuery: List<ChannelItem> = emptyList(),
    val releaseVodsQuery: List<TagItem> = VodQueryDefaults.DEFAULT_RELEASE_VODS_QUERY,
    val rankingVodsQuery: List<TagItem> = VodQueryDefaults.DEFAULT_RANKING_VODS_QUERY,
    val videoTabs: List<TagTab> = VodQueryDefaults.DEFAULT_VIDEO_TABS,
    val sourceHeader    : List<SourceHeader> = emptyList(),
    val threadHomeButton: ThreadHomeButton = ThreadHomeButton(),
)
