/*
 * Acts as the neighbor function for the DFS utility over callable member descriptors. Each node's
 * neighbors are the descriptors it overrides, so a search walks upward through overridden members.
 */
package com.telritia;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

// Supplies the overridden descriptors of a member, optionally starting from its original.
public final class OverriddenDescriptorProvider<N> implements DFS.Neighbors {
    public final boolean useOriginal;

    public OverriddenDescriptorProvider(boolean useOriginal) {
        this.useOriginal = useOriginal;
    }

    @Override
    public final Iterable getNeighbors(Object obj) {
        Collection db;
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) obj;
        // When useOriginal is set, the overridden set is taken from the node's getOriginal()
        // rather than from the node itself.
        if (this.useOriginal) {
            if (descriptor == null) {
                descriptor = null;
            } else {
                descriptor = descriptor.getOriginal();
            }
        }
        if (descriptor == null) {
            // A null node gets an empty list, which ends the walk there instead of throwing.
            db = EmptyList.INSTANCE;
        } else {
            db = descriptor.getOverriddenDescriptors();
            Intrinsics.checkNotNullExpressionValue(db, "descriptor?.overriddenDescriptors ?: emptyList()");
        }
        return db;
    }
}
