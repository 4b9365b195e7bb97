/*
 * Wires a provider. The storage manager, module and class finder go to the base class. A
 * components bundle is then built from those values, the module descriptor, two class factories,
 * the default configuration and error reporter, and the caller's two resolvers, type checker and
 * settings.
 */
package com.app.jvm.resolution;

import com.checker.TypeChecker;
import kotlin.collections.CollectionsKt;
import com.components.ErrorReporter;
import com.components.MemberLoader;
import com.components.ProviderBase;
import com.components.ProviderComponents;
import com.components.ProviderConfig;
import com.components.ProviderDataFinder;
import com.descriptors.ClassFinder;
import com.deserialization.ClassFactory;
import com.factories.BuiltInClassFactory;
import kotlin.jvm.internal.Intrinsics;
import com.modules.ModuleInfo;
import com.resolvers.Resolver;
import com.settings.Settings;
import com.zalneren.StorageManager;

import org.jetbrains.annotations.NotNull;

public final class LazyJavaClassProvider extends ProviderBase {
    public LazyJavaClassProvider(@NotNull StorageManager storageManager, @NotNull ModuleInfo module, @NotNull ClassFinder javaClassFinder, @NotNull kotlin.reflect.jvm.internal.impl.descriptors.zf3 moduleDescriptor, @NotNull JavaClassResolver additionalClassPartsProvider, @NotNull JavaClassResolver platformDependentDeclarationFilter, @NotNull TypeChecker kotlinTypeChecker, @NotNull Settings settings) {
        super(storageManager, module, javaClassFinder);
        // Three of the parameters get explicit null checks, each throwing with the parameter's
        // name before any components are built.
        Intrinsics.checkNotNullParameter(additionalClassPartsProvider, "additionalClassPartsProvider");
        Intrinsics.checkNotNullParameter(platformDependentDeclarationFilter, "platformDependentDeclarationFilter");
        Intrinsics.checkNotNullParameter(kotlinTypeChecker, "kotlinTypeChecker");
        Resolver resolver;
        // Resolver.DEFAULT is kept in a local, so the member loader and the bundle's value
        // argument come from the same resolver. This provider is passed twice, once inside the
        // data finder and once directly, so the components refer back to it.
        components = new ProviderComponents(storageManager, javaClassFinder, new ProviderDataFinder(this), new MemberLoader(javaClassFinder, moduleDescriptor, resolver = Resolver.DEFAULT), this, ProviderConfig.DEFAULT, ErrorReporter.Default.INSTANCE, CollectionsKt.listOf(new ClassFactory[]{new BuiltInClassFactory(storageManager, javaClassFinder), new JvmBuiltInsPackageFragmentProvider(storageManager, javaClassFinder)}), moduleDescriptor, additionalClassPartsProvider, platformDependentDeclarationFilter, resolver.value, kotlinTypeChecker, settings, 262144);
    }
}
