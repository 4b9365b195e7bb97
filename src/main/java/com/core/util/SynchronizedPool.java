package com.core.util;

import androidx.annotation.NonNull;
import androidx.core.util.Pools.SimplePool;

/**
 * Simple synchronized pool of objects. Create with {@link #SynchronizedPool(int)}, use with {@link
 * #acquire} and {@link #release(Object)}.
 *
 * @param <T> The type of the object in this pool.
 */
public final class SynchronizedPool<T> extends SimplePool<T> {
    @Override
    public final T acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }

    /**
     * The lock is a separate public object rather than this. Outside code can synchronize on it to
     * group several acquire and release calls into one atomic step.
     */
    public final Object lock = new Object();

    @Override
    public final boolean release(@NonNull T element) {
        synchronized (this.lock) {
            return super.release(element);
        }
    }

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
