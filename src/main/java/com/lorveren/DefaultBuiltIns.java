package com.lorveren;

import com.zalneren.ModuleName;

import org.jetbrains.annotations.NotNull;

/**
 * Shared instance named "DefaultBuiltIns"; it starts uninitialized.
 */
public final class DefaultBuiltIns extends BuiltIns {
    @NotNull
    public static final DefaultBuiltIns INSTANCE = new DefaultBuiltIns();

    public DefaultBuiltIns() {
        super(new ModuleName("DefaultBuiltIns"));
        this.setInitialized(false);
    }
}
