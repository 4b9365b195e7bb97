package com.events

import com.velmetia.EventBus

/** Publishes an app event topic (e.g. "event_read_message") to its observers through EventBus. */
object EventNotifier {
    fun post(topic: String) = EventBus.post(topic)
}
