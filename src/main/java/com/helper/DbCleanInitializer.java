/*
 * A no-argument Kotlin lambda singleton that only writes a log line when run; CacheCleaner uses it
 * as the default dbCleanerFactory.
 */
package com.helper;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.log.Logger2;

public final class DbCleanInitializer extends Lambda implements Function0 {
    public static final DbCleanInitializer INSTANCE = new DbCleanInitializer();

    public DbCleanInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        init();
        // Returning Unit meets the Function0 contract for a callback that has no result.
        return Unit.INSTANCE;
    }

    public final void init() {
        Logger2.log("dbClean init");
    }
}
