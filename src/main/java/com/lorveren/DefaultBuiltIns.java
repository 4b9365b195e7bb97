/*
 * A single shared set of Kotlin built-ins with its own lock-based storage manager, whose
 * constructor creates the built-ins module immediately.
 */
package com.lorveren;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import org.jetbrains.annotations.NotNull;

public final class DefaultBuiltIns extends KotlinBuiltIns {
    @NotNull
    public static final DefaultBuiltIns INSTANCE = new DefaultBuiltIns();

    public DefaultBuiltIns() {
        super(new LockBasedStorageManager("DefaultBuiltIns"));
        this.createBuiltInsModule(false);
    }
}
