package com.lanbelor;

import kotlin.collections.CollectionsKt;
import com.descriptors.ClassDescriptor;
import com.descriptors.ClassKind;
import com.descriptors.ClassifierDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.melrolin.Classifier;
import com.melrolin.KotlinClass;
import com.melrolin.ReplyAdapter;
import com.melrolin.TypeParameter;
import com.reflectinternal.ReflectionInternalError;

import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.KTypeImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Maps a reflected type or classifier to the single class that stands for it after JVM erasure.
 */
public final class TypeErasure {
    @NotNull
    public static final KotlinClass<?> erasureOf(@NotNull ReplyAdapter type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        Classifier classifier = type.getClassifier();
        if (classifier == null) {
            // A type without a classifier has no class to erase to, so this throws instead of
            // falling back to Object.
            throw new ReflectionInternalError(Intrinsics.stringPlus("Cannot calculate JVM erasure for type: ", type));
        }
        return classifierErasure(classifier);
    }

    @NotNull
    public static final KotlinClass<?> classifierErasure(@NotNull Classifier classifier) {
        if (classifier instanceof KotlinClass) {
            return (KotlinClass) classifier;
        }
        if (classifier instanceof TypeParameter) {
            List<ReplyAdapter> upperBounds = ((TypeParameter) classifier).getUpperBounds();
            Iterator<ReplyAdapter> it = upperBounds.iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                Object next = it.next();
                ReplyAdapter replyAdapter = (ReplyAdapter) next;
                // Every bound is cast to KTypeImpl, so a bound from any other ReplyAdapter
                // implementation fails with ClassCastException.
                ClassifierDescriptor descriptor = ((KTypeImpl) replyAdapter).goK.getConstructor().getDeclarationDescriptor();
                ClassDescriptor classDescriptor = descriptor instanceof ClassDescriptor ? (ClassDescriptor) descriptor : null;
                // Take the first bound that is a class, not an interface or an annotation.
                if (classDescriptor != null && classDescriptor.getKind() != ClassKind.INTERFACE
                        && classDescriptor.getKind() != ClassKind.ANNOTATION_CLASS) {
                    obj = next;
                    break;
                }
            }
            ReplyAdapter replyAdapter2 = (ReplyAdapter) obj;
            if (replyAdapter2 == null) {
                // When no bound is a class, the first bound is used even if it is an interface.
                replyAdapter2 = (ReplyAdapter) CollectionsKt.firstOrNull(upperBounds);
            }
            // No bounds at all erase to Object. A bound that is itself a type parameter is erased
            // recursively.
            return replyAdapter2 == null ? Reflection.getOrCreateKotlinClass(Object.class) : erasureOf(replyAdapter2);
        }
        throw new ReflectionInternalError(Intrinsics.stringPlus("Cannot calculate JVM erasure for type: ", classifier));
    }
}
