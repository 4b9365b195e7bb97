/*
 * Maps Kotlin reflection objects to their java.lang.reflect counterparts: the Method behind a
 * function, the Java Type behind a KType and the Field behind a property. findJavaMethod and
 * findJavaField return null where the Kotlin object has no such counterpart.
 */
package com.lanbelor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.KTypeBase;
import kotlin.Function;
import kotlin.reflect.KProperty;
import kotlin.reflect.KType;
import kotlin.reflect.TypesJVMKt;
import kotlin.reflect.jvm.internal.UtilKt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.KPropertyImpl;
import kotlin.reflect.jvm.internal.KTypeImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CallableReflection {
    @Nullable
    public static final Method findJavaMethod(@NotNull Function<?> callable) {
        Intrinsics.checkNotNullParameter(callable, "<this>");
        KCallableImpl callableImpl = UtilKt.asKCallableImpl(callable);
        // A callable that isn't a KCallableImpl, or whose caller wraps a constructor or field,
        // gives null here.
        Object member = callableImpl != null ? callableImpl.getCaller().getMember() : null;
        if (member instanceof Method) {
            return (Method) member;
        }
        return null;
    }

    @NotNull
    public static final Type getJavaType(@NotNull KType type) {
        Object fallback;
        Intrinsics.checkNotNullParameter(type, "<this>");
        // The cast is unconditional, so a KType from another implementation fails with
        // ClassCastException before any fallback is tried.
        KTypeImpl typeImpl = (KTypeImpl) type;
        Type javaType = typeImpl.getJavaType();
        if (javaType == null) {
            if (type instanceof KTypeBase) {
                fallback = ((KTypeBase) type).getJavaType();
            } else {
                fallback = null;
            }
            // The fallback order is KTypeImpl's own Java type, then KTypeBase.getJavaType, then
            // TypesJVMKt.getJavaType computed from the KType.
            javaType = fallback != null ? (Type) fallback : TypesJVMKt.getJavaType(type);
        }
        return javaType;
    }


    @Nullable
    public static final Field findJavaField(@NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "<this>");
        KPropertyImpl propertyImpl = UtilKt.asKPropertyImpl(property);
        if (propertyImpl == null) {
            return null;
        }
        // The field comes from getJavaField(). Only a callable that is not a property
        // implementation gets the early null.
        return propertyImpl.getJavaField();
    }
}
