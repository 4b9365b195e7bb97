/*
 * Supplies a value for an animated property. getValueInterpolated stores its two arguments in one
 * reused MutablePair and passes it to getValue. By default getValue ignores the pair and returns
 * the stored value; subclasses can override it to use the pair.
 */
package com.nordavex;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.anim.ThreadEntry;

public class ValueCallback2<T> {
    public final MutablePair<T> pair;
    @Nullable
    public T value;

    public ValueCallback2() {
        this.pair = new MutablePair<>();
        this.value = null;
    }

    public ValueCallback2(@Nullable ThreadEntry threadEntry) {
        this.pair = new MutablePair<>();
        this.value = null;
        // The ThreadEntry is cast to T without a check.
        this.value = (T) threadEntry;
    }

    @Nullable
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final Object getValueInterpolated(Object t, Object t2) {
        MutablePair<T> mutablePair = this.pair;
        // The order is crossed: the first argument goes into second and the second into first. The
        // pair is shared across calls, so an override should read it before the next call.
        mutablePair.second = (T) t;
        mutablePair.first = (T) t2;
        return getValue(mutablePair);
    }

    @Nullable
    public T getValue(MutablePair<T> mutablePair) {
        return this.value;
    }
}
