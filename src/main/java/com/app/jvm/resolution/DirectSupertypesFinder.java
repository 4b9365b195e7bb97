package com.app.jvm.resolution;

import com.graph.Traversal;
import com.model.CallableMember;

public final class DirectSupertypesFinder<N> implements Traversal.Neighbors {
    public static final DirectSupertypesFinder INSTANCE = new DirectSupertypesFinder<>();

    @Override
    public final Iterable getDirectSupertypes(Object obj) {
        // Nodes must be CallableMember, or the cast throws. Neighbours are the parents of the
        // member's source.
        return ((CallableMember) obj).getSource().getParents();
    }
}
