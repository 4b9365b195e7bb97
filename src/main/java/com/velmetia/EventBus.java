package com.velmetia;

import androidx.annotation.RestrictTo;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public final class EventBus {

    /**
     * Holder of the event bus channels
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @NotNull
    public static final EventChannelHub hub = new EventChannelHub();

    /** The hub under the name the film page posts its subscribe results with (bus.post). */
    @NotNull
    public static final EventChannelHub bus = hub;

    /** Observes subscribe results (the name the netflix home page calls). */
    public static final void register(@NotNull LifecycleOwner owner, @NotNull Function1<? super com.c.data.SubscribeResult, Unit> consumer) {
        hub.observeSubscribeResult(owner, consumer);
    }

    /**
     * Observes a [topic] and provides a [consumer] callback for when a value is received
     *
     * @see EventBus.publish
     */
    public static final void observeTopic(@NotNull LifecycleOwner owner, @NotNull String topic, @NotNull Function1<? super String, Unit> consumer) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        EventChannelHub channelHub = hub;
        channelHub.getClass();
        ConcurrentHashMap channels = (ConcurrentHashMap) channelHub.stringChannels.getValue();
        // The channel is created on the first observe, so an observer must subscribe before a
        // publish to receive it.
        Object channel = channels.get(topic);

        if (channel == null) {
            VersionedLiveData created = new VersionedLiveData();
            Object existing = channels.putIfAbsent(topic, created);
            channel = existing != null ? existing : created;
        }

        ((VersionedLiveData) channel).observe(owner, value -> consumer.invoke((String) value));
    }

    /** The same as observeTopic (the name the payout-account screen calls). */
    public static final void observe(@NotNull LifecycleOwner owner, @NotNull String topic, @NotNull Function1<? super String, Unit> consumer) {
        observeTopic(owner, topic, consumer);
    }

    /** The same as observeTopic (the name the thread article screen calls). */
    public static final void observeEvent(@NotNull LifecycleOwner owner, @NotNull String topic, @NotNull Function1<? super String, Unit> consumer) {
        observeTopic(owner, topic, consumer);
    }

    /** observeTopic with the topic's value type named, as the article comment list calls it (observeTopic<String>). */
    @SuppressWarnings("unchecked")
    public static final <T> void observeTopic(@NotNull Object owner, @NotNull String topic, @NotNull Function1<? super T, Unit> consumer) {
        observeTopic((LifecycleOwner) owner, topic, (Function1<? super String, Unit>) (Function1) consumer);
    }

    /**
     * Publishes the given [topic] within the event bus
     * @see EventBus.observeTopic
     */
    public static final void post(@NotNull String topic) {
        publish(topic);
    }

    public static final void publish(@NotNull String topic) {
        EventChannelHub channelHub = hub;
        channelHub.getClass();
        // Publishing never creates a channel. With no observer registered yet for the topic, the
        // event is dropped, not stored.
        VersionedLiveData channel = (VersionedLiveData) ((ConcurrentHashMap) channelHub.stringChannels.getValue()).get(topic);
        if (channel != null) {
            // The topic is the value sent. Off the main thread, LiveData merges posts still
            // pending into a single delivery.
            channel.dispatchValue(topic);
        }

    }

}
