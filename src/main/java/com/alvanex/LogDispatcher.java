/*
 * Builds a log message and hands control to registered sinks under the dispatcher's lock. log
 * takes a one-shot per-thread tag and formats the text, then calls dispatch, which flushes each
 * sink whose isLoggable returns true, in list order.
 */
package com.alvanex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;

public final class LogDispatcher {
    /**
     * Per-thread tag for the next log call only; log removes it once it has been read.
     */
    public final ThreadLocal<String> tag = new ThreadLocal<>();
    public final ArrayList sinks = new ArrayList();

    public final synchronized void dispatch(int level, @Nullable String tag, @Nullable String message) {
        if (message != null && message.length() != 0) {
        }
        Iterator it = this.sinks.iterator();
        while (it.hasNext()) {
            LogSink sink = (LogSink) it.next();
            if (sink.isLoggable()) {
                sink.flush();
            }
        }
    }

    public final synchronized void log(int level, @NonNull String argument, @Nullable Object... arguments) {
        String tag;
        argument.getClass();
        ThreadLocal<String> threadLocal = this.tag;
        String tag2 = threadLocal.get();
        if (tag2 != null) {
            threadLocal.remove();
            tag = tag2;
        } else {
            tag = null;
        }
        // Formatting happens only when arguments are given, so a message containing % with no
        // arguments passes through unparsed.
        String message = arguments.length != 0 ? String.format(argument, arguments) : argument;
        dispatch(level, tag, message);
    }
}
