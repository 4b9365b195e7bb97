package com.lorbeto

/** A named marker value (ThreadContext.noThreadElements: no thread-context element to restore). */
class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
