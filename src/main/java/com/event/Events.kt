package com.event

import androidx.lifecycle.LifecycleOwner
import com.velmetia.EventBus

/** Runs [consumer] with each later publish of [topic] while [owner] is started (EventBus.observeTopic). */
fun observeEvent(owner: LifecycleOwner, topic: String, consumer: (String) -> Unit) =
    EventBus.observeTopic(owner, topic, consumer)
