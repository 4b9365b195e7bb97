/*
 * Holds reflected Method handles in a MethodCache. EMPTY has all three handles null, and the
 * mutable static cache starts out null.
 */
package com.sytedex.internal;

import java.lang.reflect.Method;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineDebugCache {
    @NotNull
    public static final MethodCache EMPTY;
    @Nullable
    public static MethodCache cache;

    static {
        EMPTY = new MethodCache(null, null, null);
    }

    public static final class MethodCache {
        @JvmField
        @Nullable
        public final Method completionMethod;
        @JvmField
        @Nullable
        public final Method resumeMethod;
        @JvmField
        @Nullable
        public final Method stateMethod;

        /**
         * Parameters arrive as state, completion, resume, which differs from the field declaration
         * order; positional callers must follow this order.
         */
        public MethodCache(@Nullable Method stateMethod, @Nullable Method completionMethod, @Nullable Method resumeMethod) {
            this.stateMethod = stateMethod;
            this.completionMethod = completionMethod;
            this.resumeMethod = resumeMethod;
        }
    }
}
