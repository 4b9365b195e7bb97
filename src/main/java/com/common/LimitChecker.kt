package com.common

import com.app.core.LimitPolicies
import com.c.data.LimitPolicy
import com.velmetia.VersionedLiveData

/**
 * The play and download limits of the film page (LimitPolicies): check gives the policy for a source's login level,
 * a handler hands a refused policy on to the screen that shows it (the detail screen observes both events).
 */
object LimitChecker {
    class Handler(private val event: VersionedLiveData<LimitPolicy>) {
        fun handle(policy: LimitPolicy) = event.post(policy)
    }

    @JvmStatic
    fun checkPlay(level: Int): LimitPolicy = LimitPolicies.createPlayLimitPolicy(level)

    @JvmStatic
    fun checkDownload(level: Int): LimitPolicy = LimitPolicies.createDownloadLimitPolicy(level)

    @JvmField
    val playHandler = Handler(LimitPolicies.limitPolicy)

    @JvmField
    val downloadHandler = Handler(LimitPolicies.downloadLimitPolicy)
}
