/*
 * Carries no state. toString always returns the same fixed tagged text, reporting both flags as
 * false.
 */
package com.util.net;

public final class SsdpInfo {

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("(").append("zf3").append(") ");
        sb.append("advertised: false byebyeBeforeFirstAlive: false");
        return sb.toString();
    }
}
