/*
 * Listener for a seek command that only logs; a failure appends the error text to a fixed prefix.
 */
package com.gardelia;

import com.castcontrol.SeekListener;
import com.log.Logger2;
import com.util.TimeFormatter;

import org.jetbrains.annotations.NotNull;

public final class SeekCallback implements SeekListener {

    @Override
    public final void onFailure(@NotNull String it) {
        Logger2.d("cast Seek\n".concat(it));
    }

    @Override
    public final void onSuccess(Object it) {
        // The result is read as a Number, divided by 1000 and cut to an int before formatting,
        // e.g. 90500 becomes 90.
        Logger2.d("cast SeekTo: " + TimeFormatter.INSTANCE.format((int) (((Number) it).longValue() / 1000)));
    }
}
