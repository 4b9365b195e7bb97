package com.norderel;

/** The identity hash in hex that the job nodes' toString names them by. */
public final class DebugStrings {
    public static String hexAddress(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }
}
