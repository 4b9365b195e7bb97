/*
 * Returns its argument cast to CallableMemberDescriptor; null passes, other types throw
 * ClassCastException.
 */
package com.brivodex;

public final class CastToAccount implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object it) {
        return (kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor) it;
    }
}
