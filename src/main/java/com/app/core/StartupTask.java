package com.app.core;

import com.LAo.Lrk;
import com.ZGk.FRP;
import com.lorvevex.util.DomainGroupStore;
import com.lorvevex.util.DomainReloadTask;

/**
 * Single-argument function object (arity 1 is passed to super). The string argument itself is
 * never used.
 */
public final class StartupTask extends com.ycs.NoZ implements com.OXK.NoZ {
    public static final StartupTask INSTANCE = new StartupTask();

    public StartupTask() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument fails here with ClassCastException.
        invoke((String) obj);
        return FRP.zf3;
    }

    public final void invoke(String str) {
        DomainGroupStore instance = DomainGroupStore.INSTANCE;
        com.LAo.goK.AQA(instance, Lrk.AQA_4, new DomainReloadTask(null), 2);
    }
}
