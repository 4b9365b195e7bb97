/*
 * Declares the contract for building the package fragment provider that supplies a module's
 * built-in declarations from a storage manager, the module, class descriptor factories, a
 * declaration filter, an additional-parts provider and a flag. The nested Companion holds the
 * single shared loader, created lazily by BuiltInsLoaderProvider the first time it is read.
 */
package com.lorveren;

import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.ClassDescriptorFactory;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;

import org.jetbrains.annotations.NotNull;

public interface BuiltInsLoader {
    @NotNull
    Companion Companion = BuiltInsLoader.Companion.INSTANCE;

    @NotNull
    PackageFragmentProvider createBuiltIns(@NotNull StorageManager storageManager, @NotNull ModuleDescriptor moduleDescriptor, @NotNull Iterable<? extends ClassDescriptorFactory> iterable, @NotNull PlatformDependentDeclarationFilter platformDependentDeclarationFilter, @NotNull AdditionalClassPartsProvider additionalClassPartsProvider, boolean flag);

    final class Companion {//BuiltInsLoader的伴生类
        public static final Companion INSTANCE = new Companion();
        /**
         * PUBLICATION mode lets several threads run the provider at once on first access, but all
         * of them then see the first value stored.
         */
        @NotNull
        public static final Lazy<BuiltInsLoader> loader = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, BuiltInsLoaderProvider.INSTANCE);
    }
}
