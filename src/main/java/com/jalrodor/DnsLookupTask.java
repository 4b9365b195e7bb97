/*
 * Callable that resolves a hostname to all its addresses with InetAddress.getAllByName and returns
 * them as a List; an UnknownHostException escapes from call.
 */
package com.jalrodor;

import kotlin.collections.CollectionsKt;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.concurrent.Callable;

public final class DnsLookupTask implements Callable {
    public final String hostname;

    public DnsLookupTask(String hostname) {
        this.hostname = hostname;
    }

    @Override
    public final Object call() throws UnknownHostException {
        String hostname = this.hostname;
        InetAddress[] iNetAddressArr = InetAddress.getAllByName(hostname);
        // The array is copied before wrapping, so the returned list does not share the resolver's
        // array.
        return CollectionsKt.listOf(Arrays.copyOf(iNetAddressArr, iNetAddressArr.length));
    }
}
