/*
 * Holds one shared static slot for a pair of reflective getter and setter methods, either of which
 * may be null.
 */
package com.melrolin;

import java.lang.reflect.Method;

import org.jetbrains.annotations.Nullable;

public final class Accessors
{
    @Nullable
    public static AccessorPair pair;
    
    public static final class AccessorPair
    {
        @Nullable
        public final Method getter;
        @Nullable
        public final Method setter;
        
        public AccessorPair(@Nullable Method getter, @Nullable Method setter) {
            this.getter = getter;
            this.setter = setter;
        }
    }
}
