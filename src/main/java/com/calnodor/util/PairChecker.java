/*
 * Null-checks b, d and f with Kotlin's Intrinsics, using a, c and e as the failure messages.
 */
package com.calnodor.util;

import kotlin.jvm.internal.Intrinsics;

public final class PairChecker {
public static void checkPairs(String a, String b, String c, String d, String e, String f) {
    Intrinsics.checkNotNull(b, a);
    Intrinsics.checkNotNull(d, c);
    Intrinsics.checkNotNull(f, e);
}
}
