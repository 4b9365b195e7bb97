/*
 * Sorts declaration descriptors by kind: enum entries, constructors, properties, functions,
 * classes, type aliases, then anything else, with non-extension members before extension ones.
 * compare ranks both arguments through the static rank method and compares names only when ranks
 * tie. Two enum entries tie outright, so a stable sort keeps their input order. The comparator is
 * raw, casting plain Objects, and holds no state, so INSTANCE can be shared.
 */
package com.brivodex;

import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

import java.util.Comparator;

// Orders members by kind rank (higher rank first), then by name.
public final class TypeRankComparator implements Comparator {

    public static final TypeRankComparator INSTANCE = new TypeRankComparator();

    /**
     * Ranks run from 0 to 8 and enum entries rank highest. For PropertyDescriptor and FunctionDescriptor, a null extension receiver ranks
     * one above a non-null one.
     */
    public static int rank(kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor member) {
        // Tested first, so an enum entry ranks 8 whatever other descriptor type it also is.
        if (DescriptorUtils.isEnumEntry(member)) {
            return 8;
        } else if (member instanceof kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor) {
            return 7;
        } else if (member instanceof PropertyDescriptor) {
            return ((PropertyDescriptor) member).getExtensionReceiverParameter() == null ? 6 : 5;
        } else if (member instanceof FunctionDescriptor) {
            return ((FunctionDescriptor) member).getExtensionReceiverParameter() == null ? 4 : 3;
        } else if (member instanceof kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) {
            return 2;
        } else {
            return member instanceof TypeAliasDescriptor ? 1 : 0;
        }
    }

    @Override
    public final int compare(Object first, Object second) {
        kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor a = (kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor) first;
        kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor b = (kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor) second;
        // Subtracting a from b puts higher ranks first: a constructor (7) against a function (4)
        // gives 4 - 7 = -3, so the constructor sorts earlier. Ranks stay within 0..8, so the
        // difference cannot overflow.
        int rankDiff = rank(b) - rank(a);
        if (rankDiff != 0) {
            return rankDiff;
        } else if (DescriptorUtils.isEnumEntry(a) && DescriptorUtils.isEnumEntry(b)) {
            return 0;
        } else {
            kotlin.reflect.jvm.internal.impl.name.Name nameA = a.getName();
            kotlin.reflect.jvm.internal.impl.name.Name nameB = b.getName();
            // String.compareTo orders by UTF-16 code unit and is case-sensitive, so "Zeta" sorts
            // before "alpha".
            return nameA.asString().compareTo(nameB.asString());
        }
    }
}
