package com.velmetia

import androidx.lifecycle.LifecycleOwner

/** A topic observed while its owner lives (EventBus.observeTopic), the comment tab's form. */
object TopicBus {
    @Suppress("UNUSED_PARAMETER")
    fun <T> observeTopic(owner: LifecycleOwner, topic: String, consumer: (String) -> Unit) =
        EventBus.observeTopic(owner, topic, consumer)
}
