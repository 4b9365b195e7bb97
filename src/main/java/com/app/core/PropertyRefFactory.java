/*
 * Builds a Kotlin mutable property reference from an owner class, a property name and a JVM getter
 * signature.
 */
package com.app.core;

import kotlin.jvm.internal.Reflection;

public final class PropertyRefFactory {
    public static kotlin.reflect.KMutableProperty1 createProperty(Class ownerClass, String name, String signature, int flags) {
        // flags is passed through to the reference unchanged.
        return Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ownerClass, name, signature, flags));
    }
}
