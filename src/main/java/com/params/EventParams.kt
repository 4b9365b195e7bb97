package com.params

import com.helper.EventTracker

/**
 * Stand-in for the analytics service's event parameters (an outside service): the parameters of
 * the next event are written to the log through EventTracker, nothing is sent.
 */
object EventParams {
    @JvmStatic
    fun put(vararg params: Pair<String, Any?>) {
        EventTracker.trackEvent(params.joinToString(" ") { it.first + "=" + it.second })
    }

    /** put under the name com.helper.CommentReplyDialog's trackers call. */
    @JvmStatic
    fun set(vararg params: Pair<String, Any?>) = put(*params)
}
