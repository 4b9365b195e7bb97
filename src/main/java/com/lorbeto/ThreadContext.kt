/*
 * Swaps the thread-local values of a coroutine context's ThreadContextElement entries in, and
 * later back out, around code that runs on a thread. updateThreadContext first classifies the
 * context with a fold, then installs the values and returns an old-state token.
 * restoreThreadContext must later get that same token with the same context to undo the
 * installation.
 */
package com.lorbeto

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField

object ThreadContext {
    @JvmField
    val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

    /**
     * Fold step that yields 0 when no ThreadContextElement exists, the element itself when there
     * is exactly one, and a count from 2 upward otherwise. For three elements the accumulator goes
     * 0, first element, 2, 3.
     */
    @JvmField
    val elementCounter = { size: Any?, element: CoroutineContext.Element ->
        if (element is ThreadContextElement<*>) (size as? Int ?: 1).let { n -> if (n == 0) element else n + 1 } else size
    }

    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? = (oldState ?: context.fold(0, elementCounter)!!).let {
        when {
            it == 0 -> noThreadElements // very easy case, nothing to restore
            it is Int -> context.fold(ThreadState(context, it), stateCollector)
            else -> (it as ThreadContextElement<*>).updateThreadContext(context)
        }
    }

    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        when {
            oldState === noThreadElements -> return // very easy case, nothing to restore
            // Restores in the reverse order of installation, so that elements installed later,
            // which may overwrite values set by earlier ones, are undone first.
            oldState is ThreadState -> oldState.elements.indices.reversed()
                .forEach { oldState.elements[it]!!.restoreThreadContext(oldState.context, oldState.names[it]) }
            else -> context.fold(null, elementFinder).let {
                @Suppress("UNCHECKED_CAST")
                it as ThreadContextElement<Any?>
                it.restoreThreadContext(context, oldState)
            }
        }
    }

    @JvmField
    val stateCollector = { state: ThreadState, element: CoroutineContext.Element ->
        if (element is ThreadContextElement<*>) {
            // Each element's return value is its saved state, kept at the same index as the
            // element for the reverse restore.
            val savedState = element.updateThreadContext(state.context)
            state.names[state.index] = savedState
            state.index++
            @Suppress("UNCHECKED_CAST")
            state.elements[state.index - 1] = element as ThreadContextElement<Any?>
        }
        state
    }

    @JvmField
    val elementFinder = { found: ThreadContextElement<*>?, element: CoroutineContext.Element ->
        when {
            // Keeps the first match, which is the same element the counting fold returned as the
            // token.
            found != null -> found
            else -> element as? ThreadContextElement<*>
        }
    }
}
