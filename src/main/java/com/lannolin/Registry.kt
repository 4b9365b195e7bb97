package com.lannolin

/** Keeps the entries registered with it (the short-video comment model registers one when it is made). */
object Registry {
    @JvmField
    val entries = mutableListOf<Entry<*>>()

    @JvmStatic
    fun register(entry: Entry<*>) {
        entries.add(entry)
    }
}

/** One registered value, empty until set. */
class Entry<T> {
    var value: T? = null
}
