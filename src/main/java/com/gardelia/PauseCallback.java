/*
 * Listener for a pause command that only logs: a failure appends the message to a fixed prefix,
 * and a success logs a fixed line.
 */
package com.gardelia;

import com.castcontrol.PauseListener;
import com.log.Logger2;

import org.jetbrains.annotations.NotNull;

public final class PauseCallback implements PauseListener {
    @Override
    public final void onFailure(@NotNull String it) {
        Logger2.d("cast 暂停失败\n".concat(it));
    }

    @Override
    public final void onSuccess(Object it) {
        Logger2.d("cast Pause");
    }
}
