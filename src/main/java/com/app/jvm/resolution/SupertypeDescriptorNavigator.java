/*
 * Gives a traversal a class's direct supertypes as resolved classes. Each supertype's constructor
 * descriptor is reduced to its original, kept only if it is a class, and passed through the shared
 * class resolver.
 */
package com.app.jvm.resolution;

import com.graph.Traversal;
import kotlin.jvm.internal.Intrinsics;
import com.model.ClassDescriptor;
import com.model.Descriptor;
import com.types.KotlinType;

import java.util.ArrayList;

public final class SupertypeDescriptorNavigator<N> implements Traversal.Neighbors {
    public final JavaClassResolver classResolver;

    public SupertypeDescriptorNavigator(JavaClassResolver javaClassResolver) {
        this.classResolver = javaClassResolver;
    }

    @Override
    public final Iterable getDirectSupertypes(Object obj) {
        Iterable supertypes = ((ClassDescriptor) obj).getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
        ArrayList destination = new ArrayList();
        for (KotlinType kotlinType : (Iterable<KotlinType>) supertypes) {
            Descriptor descriptor = kotlinType.getConstructor().getDescriptor();
            // A supertype with no descriptor, or whose original is not a class (such as a type
            // parameter), yields null here and is skipped.
            Descriptor original = descriptor != null ? descriptor.getOriginal() : null;
            ClassDescriptor classDescriptor = original instanceof ClassDescriptor ? (ClassDescriptor) original : null;
            kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.sET resolved = classDescriptor != null ? this.classResolver.resolve(classDescriptor) : null;
            // Classes the resolver maps to null are dropped, so the list can be shorter than the
            // supertypes, and empty when none resolve.
            if (resolved != null) {
                destination.add(resolved);
            }
        }
        return destination;
    }
}
