package com.queue

/** Something that runs the actions added to it once it is done (a running request). */
interface DisposableQueue {
    fun add(action: Function0<*>)
}
