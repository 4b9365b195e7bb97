/*
 * Decides a class's visibility while a traversal visits descriptors. Each visited class becomes a
 * signature relative to the package name and is looked up in three signature sets. The verdict is
 * written into an ObjectRef shared with the caller, so the caller can read it after the traversal.
 */
package com.app.jvm.resolution;

import com.graph.Traversal;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.model.ClassDescriptor;
import com.naming.SignatureBuilder;

public final class PlatformClassVisibilityFilter extends Traversal.NodeHandler {
    public final String packageName;
    public final ObjectRef<JavaClassResolver.Visibility> visibility;

    public PlatformClassVisibilityFilter(String packageName, ObjectRef<JavaClassResolver.Visibility> ref) {
        this.packageName = packageName;
        this.visibility = ref;
    }

    @Override
    public final boolean accept(Object obj) {
        ClassDescriptor javaClassDescriptor = (ClassDescriptor) obj;
        Intrinsics.checkNotNullParameter(javaClassDescriptor, "javaClassDescriptor");
        String signature = SignatureBuilder.computeSignature(javaClassDescriptor, this.packageName);
        // The sets are checked hidden, then visible, then drop, so a signature in both the hidden
        // and visible sets ends as HIDDEN.
        if (SignatureSets.HIDDEN_SIGNATURES.contains(signature)) {
            this.visibility.element = JavaClassResolver.Visibility.HIDDEN;
        } else if (SignatureSets.VISIBLE_SIGNATURES.contains(signature)) {
            this.visibility.element = JavaClassResolver.Visibility.VISIBLE;
        } else if (SignatureSets.DROP_SIGNATURES.contains(signature)) {
            this.visibility.element = JavaClassResolver.Visibility.DROP;
        }
        // Returns true only while no verdict exists. A verdict left by an earlier call also makes
        // this false, even when the current signature matches nothing.
        return this.visibility.element == null;
    }

    @Override
    public final Object getResult() {
        JavaClassResolver.Visibility visibility = this.visibility.element;
        // With no match during the whole traversal, the result is NOT_CONSIDERED and never null.
        return visibility != null ? visibility : JavaClassResolver.Visibility.NOT_CONSIDERED;
    }
}
