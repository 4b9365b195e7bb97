/*
 * Finds the Kotlin class that a type erases to on the JVM. erasureOf takes the type's classifier
 * and hands it to classifierErasure. A class is returned as it is, and a type parameter is
 * resolved through its upper bounds by calling back into erasureOf for the chosen bound, so nested
 * type parameters are resolved too. Any other kind of classifier, and a type with no classifier,
 * raises KotlinReflectionInternalError.
 */
package com.lanbelor;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.KTypeImpl;

import org.jetbrains.annotations.NotNull;

public final class TypeErasure {
    @NotNull
    public static final KClass<?> erasureOf(@NotNull KType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        KClassifier classifier = type.getClassifier();
        if (classifier == null) {
            throw new KotlinReflectionInternalError(Intrinsics.stringPlus("Cannot calculate JVM erasure for type: ", type));
        }
        return classifierErasure(classifier);
    }

    @NotNull
    public static final KClass<?> classifierErasure(@NotNull KClassifier classifier) {
        if (classifier instanceof KClass) {
            return (KClass) classifier;
        }
        if (classifier instanceof KTypeParameter) {
            // For <T : Number> the class bound Number is chosen; for <T : Comparable<T>> no bound
            // is a class, so the first bound, Comparable, is used.
            List<KType> upperBounds = ((KTypeParameter) classifier).getUpperBounds();
            Iterator<KType> it = upperBounds.iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                Object next = it.next();
                KType replyAdapter = (KType) next;
                // Every bound is cast to KTypeImpl, so a bound from any other KType
                // implementation fails with ClassCastException.
                ClassifierDescriptor descriptor = ((KTypeImpl) replyAdapter).getType().getConstructor().getDeclarationDescriptor();
                ClassDescriptor classDescriptor = descriptor instanceof ClassDescriptor ? (ClassDescriptor) descriptor : null;
                // Take the first bound that is a class, not an interface or an annotation.
                if (classDescriptor != null && classDescriptor.getKind() != ClassKind.INTERFACE
                        && classDescriptor.getKind() != ClassKind.ANNOTATION_CLASS) {
                    obj = next;
                    break;
                }
            }
            KType replyAdapter2 = (KType) obj;
            if (replyAdapter2 == null) {
                // When no bound is a class, the first declared bound is used, whatever its kind.
                replyAdapter2 = CollectionsKt.firstOrNull(upperBounds);
            }
            // With no bounds at all the result is Object's KClass. Otherwise the chosen bound is
            // erased in turn, so <T : U> follows U's own bounds.
            return replyAdapter2 == null ? Reflection.getOrCreateKotlinClass(Object.class) : erasureOf(replyAdapter2);
        }
        throw new KotlinReflectionInternalError(Intrinsics.stringPlus("Cannot calculate JVM erasure for type: ", classifier));
    }
}
