package com.app.jvm.resolution;

import kotlin.reflect.jvm.internal.impl.utils.DFS;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class DirectSupertypesFinder<N> implements DFS.Neighbors {
    public static final DirectSupertypesFinder INSTANCE = new DirectSupertypesFinder<>();

    @Override
    public final Iterable getNeighbors(Object obj) {
        // Nodes must be CallableMemberDescriptor, or the cast throws. Neighbours are the overridden
        // descriptors of the member's original.
        return ((CallableMemberDescriptor) obj).getOriginal().getOverriddenDescriptors();
    }
}
