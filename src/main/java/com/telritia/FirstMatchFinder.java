/*
 * Acts as a node handler for the DFS utility over callable member descriptors. It reports through
 * an ObjectRef supplied by the caller, so the caller and result() see the same match. Each node is
 * tested in afterChildren, after its neighbors have been visited, so a match deeper along the path
 * is kept before one nearer the start.
 */
package com.telritia;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.utils.DFS;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

// Keeps the first visited descriptor that satisfies the predicate and stops once one is found.
public final class FirstMatchFinder extends DFS.AbstractNodeHandler {
    public final ObjectRef<CallableMemberDescriptor> result;
    public final Function1<CallableMemberDescriptor, Boolean> predicate;

    @Override
    public final void afterChildren(Object obj) {
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) obj;
        Intrinsics.checkNotNullParameter(descriptor, "current");
        ObjectRef<CallableMemberDescriptor> objectRef = this.result;
        // Example: if A leads to B and both match, B is tested first and kept, and A is then
        // passed over by the null check.
        if (objectRef.element == null && this.predicate.invoke(descriptor).booleanValue()) {
            objectRef.element = descriptor;
        }
    }

    @Override
    public final boolean beforeChildren(Object obj) {
        Intrinsics.checkNotNullParameter((CallableMemberDescriptor) obj, "current");
        return this.result.element == null;
    }

    @Override
    public final Object result() {
        return this.result.element;
    }

    public FirstMatchFinder(ObjectRef<CallableMemberDescriptor> objectRef, Function1<? super CallableMemberDescriptor, Boolean> function1) {
        this.result = objectRef;
        this.predicate = (Function1<CallableMemberDescriptor, Boolean>) function1;
    }
}
