package com.velmetia;

import androidx.annotation.RestrictTo;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.c.data.SubscribeResult;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;

/**
 * Holds event channels: one VersionedLiveData per string topic or per class, each map created
 * lazily.
 */
public final class EventChannelHub extends ViewModel {

    /**
     * A map of event bus [VersionedLiveData], accessible thru string topics
     */
    @NotNull
    public final Lazy stringChannels = LazyKt.lazy(StringChannelMapFactory.INSTANCE);

    /**
     * A map of event bus [VersionedLiveData], accessible by class
     */
    @NotNull
    public final Lazy classChannels = LazyKt.lazy(ClassChannelMapFactory.INSTANCE);

    /**
     * Observes [SubscribeResult] events for the given owner
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @PublishedApi
    public final void observeSubscribeResult(@NotNull LifecycleOwner owner, @NotNull Function1 callback) {
        ConcurrentHashMap channels = (ConcurrentHashMap) this.classChannels.getValue();
        Object channel = channels.get(SubscribeResult.class);

        // If two threads race, putIfAbsent makes both use whichever channel was stored first. No
        // observer is left on a discarded one.
        if (channel == null) {
            Class type = SubscribeResult.class;
            VersionedLiveData created = new VersionedLiveData();
            Object existing = channels.putIfAbsent(type, created);
            channel = existing != null ? existing : created;
        }

        ((VersionedLiveData) channel).observe(owner, callback::invoke);
    }

    /**
     * Sends an event to the observers of its class (observeSubscribeResult); with none registered
     * yet it is dropped, as EventBus.publish drops a topic.
     */
    public final void post(@NotNull Object event) {
        VersionedLiveData channel = (VersionedLiveData) ((ConcurrentHashMap) this.classChannels.getValue()).get(event.getClass());
        if (channel != null) {
            channel.dispatchValue(event);
        }
    }
}
