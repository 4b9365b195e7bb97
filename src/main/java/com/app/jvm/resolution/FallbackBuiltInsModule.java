/*
 * Provides one eagerly built set of Kotlin built-ins, backed by its own lock-based storage
 * manager, whose platform filter admits every platform-dependent declaration.
 */
package com.app.jvm.resolution;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import org.jetbrains.annotations.NotNull;

public final class FallbackBuiltInsModule extends KotlinBuiltIns {
    @NotNull
    public static final FallbackBuiltInsModule instance = new FallbackBuiltInsModule();

    public FallbackBuiltInsModule() {
        super(new LockBasedStorageManager("FallbackBuiltIns"));
        // Builds the built-ins module inside the constructor, so the shared instance is complete
        // as soon as the class has been initialised.
        createBuiltInsModule(true);
    }

    @Override
    public final PlatformDependentDeclarationFilter getPlatformDependentDeclarationFilter() {
        return PlatformDependentDeclarationFilter.All.INSTANCE;
    }
}
