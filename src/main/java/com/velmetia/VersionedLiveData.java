/*
 * LiveData that counts dispatches in version and wraps each observer in a VersionedObserver
 * remembering the count at registration, so an observer receives only values dispatched after it
 * subscribed, not the value LiveData replays on activation. The post, send, trySend and tryEmit
 * names all route to dispatchValue, and wrappers made by observeForever are kept per caller
 * observer so removeObserver can find them.
 */
package com.velmetia;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class VersionedLiveData<T> extends LiveData<T> {
    /**
     * Starts at -1 so the first dispatch makes it 0; an observer added before any dispatch holds
     * -1 and receives that first value.
     */
    public int version = -1;

    /** Wrappers registered through observeForever, keyed by the observer the caller passed. */
    private final Map<Observer<? super T>, Observer<? super T>> foreverWrappers = new HashMap<>();

    public final void dispatchValue(T value) {
        // Raised before the value is set or posted: with postValue the count rises at once while
        // delivery waits for the main thread, so two quick posts move it by 2 and observers get
        // only the later value, once.
        ++this.version;
        // setValue is allowed only on the main thread; from any other thread postValue hands the
        // value over to it.
        if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            this.setValue(value);
        } else {
            this.postValue(value);
        }

    }

    /** The same as dispatchValue (the names the comment rows send their events with). */
    public final void post(T value) {
        dispatchValue(value);
    }

    public final void send(T value) {
        dispatchValue(value);
    }

    /** The same (the names the short-video comment rows send their events with). */
    public final void trySend(T value) {
        dispatchValue(value);
    }

    public final void tryEmit(T value) {
        dispatchValue(value);
    }

    @Override
    public final void observeForever(@NotNull Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Reusing the stored wrapper means a repeat call gives LiveData the object it already
        // holds rather than a second one.
        Observer<? super T> wrapper = foreverWrappers.get(observer);
        if (wrapper == null) {
            wrapper = new VersionedLiveData.VersionedObserver<>(observer, this);
            foreverWrappers.put(observer, wrapper);
        }
        super.observeForever(wrapper);
    }

    @Override
    public void removeObserver(@NotNull Observer<? super T> observer) {
        Observer<? super T> wrapper = foreverWrappers.remove(observer);
        // Falls back to the given observer when it was not registered through observeForever.
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @Override
    public final void observe(@NotNull LifecycleOwner owner, @NotNull Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        super.observe(owner, new VersionedLiveData.VersionedObserver<>(observer, this));
    }

    /**
     * Forwards only values dispatched after this observer was registered.
     */
    /** Observes with [owner], handing [action] only the values that are not null. */
    public final void observeNonNull(@NotNull LifecycleOwner owner, @NotNull kotlin.jvm.functions.Function1<? super T, kotlin.Unit> action) {
        observe(owner, value -> {
            if (value != null) {
                action.invoke(value);
            }
        });
    }

    public static final class VersionedObserver<T> implements Observer<T> {
        public int lastVersion;
        @NotNull
        public final Observer<T> observer;
        @NotNull
        public final VersionedLiveData<? extends T> liveData;

        public VersionedObserver(@NotNull Observer<T> observer, @NotNull VersionedLiveData<? extends T> liveData) {
            Intrinsics.checkNotNullParameter(observer, "observer");
            Intrinsics.checkNotNullParameter(liveData, "liveData");
            this.observer = observer;
            this.liveData = liveData;
            this.lastVersion = liveData.version;
        }

        @Override
        public final void onChanged(@Nullable T value) {
            // Example: after a dispatch to version 0 an observer registers with lastVersion 0; the
            // replay on activation fails 0 < 0, and the next dispatch raises version to 1 and
            // passes.
            if (this.lastVersion < this.liveData.version) {
                this.lastVersion = this.liveData.version;
                this.observer.onChanged(value);
            }

        }
    }
}
