/*
 * Builds, once when the class loads, a descriptor for an abstract public interface with a single
 * contravariant type parameter T, and publishes it in BUILT_INS. Setup runs in a fixed order:
 * modality and visibility, then the type parameter list, then the type constructor, then a pass
 * over constructors to set their return type. The constructor set is empty, so that pass does
 * nothing and BUILT_INS is assigned at its end.
 */
package com.lorveren;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.MutableClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EmptyPackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeParameterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassConstructorDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class BuiltInTypes {
    @NotNull
    public static final MutableClassDescriptor BUILT_INS;

    static {
        MutableClassDescriptor classDescriptorImpl;
        String str;
        StorageManager nameForPart;
        // An interface in the coroutines package of the error module, named Continuation.
        // nameForPart (NO_LOCKS) is reused for the type parameter below.
        classDescriptorImpl = new MutableClassDescriptor(
                new EmptyPackageFragmentDescriptor(ErrorUtils.INSTANCE.getErrorModule(), StandardNames.COROUTINES_PACKAGE_FQ_NAME),
                ClassKind.INTERFACE, false, false,
                StandardNames.CONTINUATION_INTERFACE_FQ_NAME.shortName(), SourceElement.NO_SOURCE,
                nameForPart = LockBasedStorageManager.NO_LOCKS
        );
        MutableClassDescriptor classDescriptorImpl2 = classDescriptorImpl;
        Modality type2 = Modality.ABSTRACT;
        Modality arg2 = type2;
        if (arg2 != null) {
            // ABSTRACT suits an interface, which has no instances of its own.
            classDescriptorImpl2.setModality(arg2);
        } else {
            throw null;
        }
        DescriptorVisibility visibility = DescriptorVisibilities.PUBLIC;
        if (visibility != null) {
            classDescriptorImpl2.setVisibility(visibility);
        } else {
            throw null;
        }
        // Arguments: not reified, declared IN variance, name T, index 0, and the same NO_LOCKS
        // storage manager as the class.
        List classTypeParameterDescriptors = CollectionsKt.listOf(TypeParameterDescriptorImpl.createWithDefaultBound(classDescriptorImpl2, Annotations.Companion.getEMPTY(), false, Variance.IN_VARIANCE, Name.identifier("T"), 0, nameForPart));//创建类型参数T
        List declaredParameters = classTypeParameterDescriptors;
        // The list must be in place before createTypeConstructor, which builds the type
        // constructor from the descriptor's current state.
        classDescriptorImpl2.setTypeParameterDescriptors(declaredParameters);//避免重复声明类型参数T
        classDescriptorImpl2.createTypeConstructor();

        // The set is empty, so the loop body never runs and no constructor receives a return type.
        Set<ClassConstructorDescriptorImpl> set = Collections.emptySet();
        Set emptySet = set;
        if (emptySet != null) {
            Iterator iterator = emptySet.iterator();
            while (iterator.hasNext()) {
                ClassConstructorDescriptorImpl initializer = (ClassConstructorDescriptorImpl) iterator.next();
                initializer.setReturnType(classDescriptorImpl.getDefaultType());
            }
            // Assigned only after every setup step, so the published descriptor is complete.
            BUILT_INS = classDescriptorImpl;
        } else {
            throw null;
        }
    }
}
