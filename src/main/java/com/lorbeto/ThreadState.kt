package com.lorbeto

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * What ThreadContext.updateThreadContext saved for a context with several thread-context
 * elements: each element and the state it returned, in order, for restoreThreadContext.
 */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val names = arrayOfNulls<Any?>(n)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    @JvmField var index = 0
}
