package com.app.tips;

import android.net.Uri;

import com.router.ActivityCallback;
import com.google.android.exoplayer2.util.Log;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class LogUtilKt {
    /**
     * Returns an iterator over the single built-in provider.
     * If any exception occurs during creation, it is rethrown as a
     * ServiceConfigurationError with the same message.
     */
    public static final Iterator createServiceIterator() {
        // The iterator always yields exactly one AndroidDispatcherFactory.
        try {
            final MainDispatcherFactory[] providers = {new AndroidDispatcherFactory()};
            return Arrays.asList(
                    providers
            ).iterator();
        } catch (Throwable th) {
            // Any failure while building the provider is rethrown as ServiceConfigurationError.
            // The original throwable is kept as the cause.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }
    /**
     * Generic helper for building and logging warning messages.
     * Combines a prefix and message, then logs them via Log.w() under the tag given last.
     */
    public static final void logWarning(String str, String str2, String str3) {
        // The tag comes last and the message is str followed by str2. For example,
        // logWarning("Bad: ", "x", "Tips") logs "Bad: x" under tag "Tips".
        Log.w(str3, new StringBuilder(str).append(str2).toString());
    }
    /**
     * Checks that the parsed uri is not null and returns a new ActivityCallback.
     */
    /** The same as parseUri (the withdrawal detail's name). */
    public static final ActivityCallback routeCallback(String str, Uri uri) {
        return parseUri(str, uri);
    }

    public static final ActivityCallback parseUri(String str, Uri uri) {
        // str only labels the null check. The returned callback is new on every call and is not
        // given the uri.
        Intrinsics.checkNotNullExpressionValue(uri, str);
        return new ActivityCallback();
    }
}
