/*
 * Abstract callback over callable member descriptors: subclasses supply visit for a single node
 * and link for a pair, while addMembers records a collection as the member's overridden
 * descriptors. Nothing here enforces an order of calls among the three.
 */
package com.brivodex;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public abstract class NodeHandler {
    public abstract void visit(@NotNull kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor node);

    public abstract void link(@NotNull kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor first, @NotNull kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor second);

    /**
     * Checks member first, then hands the whole collection to member.setOverriddenDescriptors.
     */
    public void addMembers(@NotNull kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor member, @NotNull Collection<? extends kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor> members) {
        // Throws for a null member before the setter runs; the collection gets no such check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(member, "member");
        member.setOverriddenDescriptors(members);
    }

}
