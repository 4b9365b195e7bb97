/*
 * Checks the candidate game domains in DomainSettings.sbGame when the network is available, hands
 * them to MultiPingRace and stores the domain of any result as DomainSettings.lastGame.
 */
package com.lorvevex.util

import com.app.core.AppContext
import com.c.data.XuPingResult
import com.lorvevex.util.DomainManager.DomainSettings
import com.log.Logger2
import com.net.util.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object CheckSbInitCoroutine {
    suspend fun CoroutineScope.invoke() {
        if (!NetworkUtils.isNetworkAvailable(AppContext.getApplication())) {
            return
        }
        val list = DomainSettings.sbGame.toList()
        Logger2.info("Line ======>>>>>> checkSbInit ${list.size}")
        if (list.isEmpty()) return
        // coroutineScope suspends until all work started inside it completes; a null result leaves
        // lastGame unchanged.
        val ping: XuPingResult? = coroutineScope { MultiPingRace(list)() }
        Logger2.info("Line ======>>>>>> checkSbInit remote ${ping != null}")
        ping?.run {
            DomainSettings.lastGame = domain
            Logger2.info("Line ======>>>>>> checkSbInit end")
        }
    }
}
