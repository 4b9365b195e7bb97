package com.calnodor.util;

import com.checks.NullChecks;

public final class PairChecker {
public static void checkPairs(String a, String b, String c, String d, String e, String f) {
    NullChecks.checkNotNull(a, b);
    NullChecks.checkNotNull(c, d);
    NullChecks.checkNotNull(e, f);
}
}
