package com.app.jvm.resolution;

import com.lorveren.BuiltIns;
import com.deserialization.BuiltInsKind;
import com.zalneren.StorageManager;

import org.jetbrains.annotations.NotNull;

/**
 * Shared built-ins module. The module is created eagerly in the constructor, so the first access
 * to instance builds it.
 */
public final class FallbackBuiltInsModule extends BuiltIns {
    @NotNull
    public static final FallbackBuiltInsModule instance = new FallbackBuiltInsModule();

    public FallbackBuiltInsModule() {
        super(new StorageManager("FallbackBuiltIns"));
        createModule(true);
    }

    @Override
    public final BuiltInsKind getBuiltInsKind() {
        return BuiltInsKind.Default.INSTANCE;
    }
}
