package com.helper;

import com.runtime.Lambda;
import com.functions.Factory;
import com.app.common.Unit;
import com.log.Logger2;

/**
 * Zero-argument factory whose call only logs an init message and returns Unit. It is the default
 * for CacheCleaner.dbCleanerFactory.
 */
public final class DbCleanInitializer extends Lambda implements Factory {
    public static final DbCleanInitializer INSTANCE = new DbCleanInitializer();

    public DbCleanInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        init();
        return Unit.INSTANCE;
    }

    public final void init() {
        Logger2.log("dbClean init");
    }
}
