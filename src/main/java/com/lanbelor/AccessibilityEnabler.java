/*
 * Opens the Java reflection members behind a Kotlin callable with setAccessible(true), so they can
 * be called or read despite Java access checks. makeAccessible picks one branch by the callable's
 * runtime kind: mutable property, property, getter, setter, or any other function. It then uses
 * CallableReflection to find the backing field and accessor methods. Members that can't be found
 * come back null and are skipped without error, so a callable with no Java counterpart is left
 * unchanged.
 */
package com.lanbelor;

import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.KCallable;
import kotlin.Function;
import kotlin.reflect.KMutableProperty;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.UtilKt;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.reflect.jvm.internal.KCallableImpl;

import org.jetbrains.annotations.NotNull;

public final class AccessibilityEnabler {
    public static final void makeAccessible(@NotNull KCallable<?> callable) {
        Caller defaultCaller;
        // This branch must come before the KProperty check: a KMutableProperty is also handled as a
        // KProperty, and that branch never opens the setter.
        if (callable instanceof KMutableProperty) {
            // A mutable property opens three members: its backing field, its getter method and its
            // setter method.
            KProperty<?> property = (KProperty) callable;
            Field findJavaField = CallableReflection.findJavaField(property);
            if (findJavaField != null) {
                findJavaField.setAccessible(true);
            }
            Function<?> getter = property.getGetter();
            Method findJavaMethod = CallableReflection.findJavaMethod(getter);
            if (findJavaMethod != null) {
                findJavaMethod.setAccessible(true);
            }
            Function<?> setter = ((KMutableProperty) callable).getSetter();
            Method findJavaMethod2 = CallableReflection.findJavaMethod(setter);
            if (findJavaMethod2 != null) {
                findJavaMethod2.setAccessible(true);
                return;
            }
            return;
        }
        if (callable instanceof KProperty) {
            // A read-only property has no setter, so only its field and getter are opened.
            KProperty<?> property2 = (KProperty<?>) callable;
            Field findJavaField2 = CallableReflection.findJavaField(property2);
            if (findJavaField2 != null) {
                findJavaField2.setAccessible(true);
            }
            Function<?> getter2 = property2.getGetter();
            Method findJavaMethod3 = CallableReflection.findJavaMethod(getter2);
            if (findJavaMethod3 != null) {
                findJavaMethod3.setAccessible(true);
                return;
            }
            return;
        }
        if (callable instanceof KProperty.Getter) {
            // For a getter, the field is reached through the property the getter belongs to, and
            // then the getter's own method is opened.
            Field findJavaField3 = CallableReflection.findJavaField(((KProperty.Getter) callable).getProperty());
            if (findJavaField3 != null) {
                findJavaField3.setAccessible(true);
            }
            Method findJavaMethod4 = CallableReflection.findJavaMethod((Function) callable);
            if (findJavaMethod4 != null) {
                findJavaMethod4.setAccessible(true);
                return;
            }
            return;
        }
        if (callable instanceof KMutableProperty.Setter) {
            Field findJavaField4 = CallableReflection.findJavaField(((KMutableProperty.Setter) callable).getProperty());
            if (findJavaField4 != null) {
                findJavaField4.setAccessible(true);
            }
            Method findJavaMethod5 = CallableReflection.findJavaMethod((Function) callable);
            if (findJavaMethod5 != null) {
                findJavaMethod5.setAccessible(true);
                return;
            }
            return;
        }
        // A callable that is none of the property kinds and is not a Function either is rejected
        // with UnsupportedOperationException naming it and its class.
        if (!(callable instanceof Function)) {
            throw new UnsupportedOperationException("Unknown callable: " + callable + " (" + callable.getClass() + ')');
        }
        Function<?> function = (Function) callable;
        Method findJavaMethod6 = CallableReflection.findJavaMethod(function);
        if (findJavaMethod6 != null) {
            findJavaMethod6.setAccessible(true);
        }
        KCallableImpl callableImpl = UtilKt.asKCallableImpl(callable);
        // The default caller may be absent, and its member may not be an AccessibleObject; either
        // case skips this step.
        Object defaultMember = (callableImpl == null || (defaultCaller = callableImpl.getDefaultCaller()) == null) ? null : defaultCaller.getMember();
        AccessibleObject obj = defaultMember instanceof AccessibleObject ? (AccessibleObject) defaultMember : null;
        if (obj != null) {
            obj.setAccessible(true);
        }
        KCallableImpl functionImpl = UtilKt.asKCallableImpl(function);
        // The main caller's member is opened here only when it is a Constructor, since a Method
        // member was already opened through findJavaMethod above.
        Object member = functionImpl != null ? functionImpl.getCaller().getMember() : null;
        Constructor<?> constructor = member instanceof Constructor ? (Constructor) member : null;
        if (constructor != null) {
            constructor.setAccessible(true);
        }
    }
}
