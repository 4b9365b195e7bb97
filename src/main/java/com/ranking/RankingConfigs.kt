package com.ranking

import com.app.core.AppConfig
import com.c.data.InitData
import com.c.data.TagItem
import com.common.VodQueryDefaults

/** The rankings' tabs: the start-up config's rankingVodsQuery, else the defaults. */
object RankingConfigs {
    val config: InitData
        get() = AppConfig.initData

    val defaultTags: List<TagItem>
        get() = VodQueryDefaults.DEFAULT_RANKING_VODS_QUERY
}
