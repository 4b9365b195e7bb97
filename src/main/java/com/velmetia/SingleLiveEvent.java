package com.velmetia;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

/**
 * A [LiveData] that ignores any value equal to the one it already holds.
 */
public final class SingleLiveEvent<T> extends LiveData<T> {

    public SingleLiveEvent() {}

    @Override
    public final void postValue(@Nullable @org.jetbrains.annotations.Nullable T value) {
        // Compares with the value held now, not with one still waiting to be posted, so an equal
        // value already in the post queue does not block this one.
        if (!Intrinsics.areEqual(value, getValue()))
            super.postValue(value);
    }

    @Override
    public final void setValue(@org.jetbrains.annotations.Nullable T value) {
        if (!Intrinsics.areEqual(value, getValue()))
            super.setValue(value);
    }

    /** Sets the value on the main thread and posts it from any other. */
    public final void update(T value) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) setValue(value);
        else postValue(value);
    }

    /**
     * Starts out holding the given state, so setting an equal state first does nothing.
     */
    public SingleLiveEvent(T value) {
        super(value);
    }

}
