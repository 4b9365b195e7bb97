/*
 * Reports whether a declaration is top-level and its class id, as one fully qualified name, is in
 * BuiltInPackages.FQ_NAMES.
 */
package com.lorveren;

import kotlin.collections.CollectionsKt;
import com.descriptorutils.DescriptorUtils;
import com.model.DeclarationDescriptor;
import com.names.ClassId;
import com.resolve.Descriptors;

import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;

public final class TypeChecks {
    public static final boolean isBuiltInType(@NotNull DeclarationDescriptor $this$isBuiltInType) {
        LinkedHashSet linkedHashSet;
        linkedHashSet = BuiltInPackages.FQ_NAMES;
        // Declarations that are not top-level return false without looking up a class id.
        if (Descriptors.isTopLevelDeclaration($this$isBuiltInType)) {
            LinkedHashSet linkedHashSet2 = BuiltInPackages.FQ_NAMES;
            ClassId classId = DescriptorUtils.getClassId($this$isBuiltInType);
            if (CollectionsKt.contains(linkedHashSet2, classId == null ? null : classId.asSingleFqName())) {
                return true;
            }
        }
        return false;
    }
}
