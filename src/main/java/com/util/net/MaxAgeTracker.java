/*
 * Tracks whether something with a max-age in seconds has outlived it, counting from the tracker's
 * creation time in whole epoch seconds. A maxAge of 0, the default, means it never expires.
 */
package com.util.net;

import java.util.Date;

public final class MaxAgeTracker {

    public int maxAge = 0;
    public long timestamp = currentTimeSeconds();

    public MaxAgeTracker() {

    }

    public MaxAgeTracker(int maxAge) {
        this.maxAge = maxAge;
    }

    public static long currentTimeSeconds() {
        Date now = new Date();
        return now.getTime() / 1000;
    }

    public boolean isExpired(boolean halfwayThrough) {
        if (maxAge != 0) {
            int divisor = halfwayThrough ? 2 : 1;
            // Halfway uses integer division: with maxAge 1801 created at T, it expires once now
            // exceeds T+900. The comparison is strict, so at exactly T+900 it is not yet expired.
            return timestamp + maxAge / divisor < currentTimeSeconds();
        }
        else {
            return false;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("(").append("AQA").append(") ");
        sb.append("MAX AGE: ").append(maxAge);
        return sb.toString();
    }
}
