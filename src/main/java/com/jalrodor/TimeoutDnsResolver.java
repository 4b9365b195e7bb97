/*
 * OkHttp Dns that bounds each lookup by running DnsLookupTask on a new executor and waiting at
 * most timeoutMillis, 15 seconds, for the result. Any failure, including the timeout, is rethrown
 * as UnknownHostException with the original exception as its cause.
 */
package com.jalrodor;

import okhttp3.Dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public final class TimeoutDnsResolver implements Dns {
    public final long timeoutMillis = 15000;

    @Override
    @NotNull
    public final List<InetAddress> lookup(@NotNull String hostname) {
        try {
            try {
                FutureTask futureTask = new FutureTask(new DnsLookupTask(hostname));
                // A new pool is created for each lookup; only the single submitted task starts a
                // thread, because fixed pools create threads on demand.
                ExecutorService executor = Executors.newFixedThreadPool(50);
                executor.execute(futureTask);
                // Let the pool thread end once the lookup is done.
                executor.shutdown();
                // On timeout, get throws TimeoutException but the lookup is not cancelled; its
                // thread keeps running until getAllByName returns.
                Object obj = futureTask.get(this.timeoutMillis, TimeUnit.MILLISECONDS);
                return (List) obj;
            } catch (Exception e) {
                UnknownHostException unknownHostException;
                // Covers TimeoutException, InterruptedException and ExecutionException; the last
                // wraps the task's own UnknownHostException.
                unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
