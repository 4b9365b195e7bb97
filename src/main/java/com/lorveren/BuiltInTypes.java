package com.lorveren;

import com.types.Packages;
import com.types.TypeConstructorImpl;
import com.types.Variance;
import com.zalneren.ModuleName;
import com.descriptors.ClassDescriptorBase;
import com.descriptors.ClassDescriptorImpl;
import com.descriptors.ClassIdentifier;
import com.descriptors.TypeParameterImpl;
import com.model.ClassKind;
import com.model.Initializer;
import com.model.Modality;
import com.model.Visibilities;
import com.model.Visibility;
import com.names.Name;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one class descriptor built once in the static initializer; every step below runs at class
 * load, and a throw here fails the class load.
 */
public final class BuiltInTypes {
    @NotNull
    public static final ClassDescriptorImpl BUILT_INS;

    static {
        ClassDescriptorImpl classDescriptorImpl;
        String str;
        ModuleName nameForPart;
        // An interface in the root package, named by BuiltInNames.ANY. nameForPart (SOURCE) is
        // reused for the type parameter below.
        classDescriptorImpl = new ClassDescriptorImpl(
                new ClassIdentifier(Packages.ROOT, BuiltInNames.ANY),
                ClassKind.INTERFACE,
                BuiltInNames.CONTAINER.shortName(),
                nameForPart = ModuleName.SOURCE
        );
        ClassDescriptorImpl classDescriptorImpl2 = classDescriptorImpl;
        Modality type2 = Modality.ABSTRACT;
        Modality arg2 = type2;
        // Both this and the visibility branch assign non-null constants, so the reportNull paths
        // are not taken here.
        if (arg2 != null) {
            classDescriptorImpl2.modality = arg2;
        } else {
            ClassDescriptorImpl.reportNull(6);
            throw null;
        }
        Visibility visibility = Visibilities.PUBLIC;
        if (visibility != null) {
            classDescriptorImpl2.visibility = visibility;
        } else {
            ClassDescriptorImpl.reportNull(9);
            throw null;
        }
        // A single type parameter T with IN variance at index 0, bounded by the default bound.
        List classTypeParameterDescriptors = CollectionsKt.listOf(TypeParameterImpl.createWithDefaultBound(classDescriptorImpl2, Variance.IN_VARIANCE, Name.identifier("T"), 0, nameForPart));//创建类型参数T
        List declaredParameters = classTypeParameterDescriptors;
        // Type parameters may be set only once; a second set throws IllegalStateException.
        if (classDescriptorImpl2.typeParameters != null) {
            str = "Type parameters are already set for " + classDescriptorImpl2.getName();//避免重复声明类型参数T
            throw new IllegalStateException(str.toString());
        }
        classDescriptorImpl.typeParameters = new ArrayList<>(declaredParameters);
        // Must come after typeParameters is assigned, because the constructor is built from that
        // list.
        classDescriptorImpl2.typeConstructor = new TypeConstructorImpl(
                classDescriptorImpl2,
                classDescriptorImpl2.typeParameters,
                classDescriptorImpl2.supertypes,
                classDescriptorImpl2.storageManager);

        // The set is empty, so the loop runs no iterations and BUILT_INS is simply assigned.
        Set<Initializer> set = Collections.emptySet();
        Set emptySet = set;
        if (emptySet != null) {
            Iterator iterator = emptySet.iterator();
            while (iterator.hasNext()) {
                Initializer initializer = (Initializer) iterator.next();
                ((ClassDescriptorBase) initializer).initialize(classDescriptorImpl.getTypeParameters());
            }
            BUILT_INS = classDescriptorImpl;
        } else {
            ClassDescriptorImpl.reportNull(13);
            throw null;
        }
    }
}
