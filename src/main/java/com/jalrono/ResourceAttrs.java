/*
 * Parses human-written duration strings into a count of seconds, and checks that a long fits the
 * non-negative int range. The int arrays are constant lists of attribute references kept in a
 * fixed order. parseDuration builds a running number from the digits. At each unit letter it
 * converts that number to seconds and adds it to a total, so units can be chained, as in "1h30m".
 * checkIntRange throws InvalidTTLException for a value outside the range.
 */
package com.jalrono;

import org.xbill.DNS.InvalidTTLException;
import com.quateria.k23.R;

public final class ResourceAttrs {
    public static final int[] colorStateListItem = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, R.attr.lStar};
    public static final int[] fontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
    public static final int[] fontResource = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
    public static final int[] gradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] gradientColorItem = {android.R.attr.color, 16844052};

    /**
     * Parses a duration such as "300", "1h30m" or "2W" into seconds.
     * Bare digits count as seconds when no unit is given.
     */
    public static long parseDuration(String str, boolean clamp) {
        // Null, an empty string, or a string whose first character is not a digit is rejected, so
        // "h5" and "" both throw NumberFormatException.
        if (str == null || str.length() == 0 || !Character.isDigit(str.charAt(0))) {
            throw new NumberFormatException();
        }
        long total = 0;
        long current = 0;
        int i = 0;
        while (true) {
            if (i >= str.length()) {
                break;
            }
            char charAt = str.charAt(i);
            if (Character.isDigit(charAt)) {
                long numericValue = ((current * 10) + ((long) Character.getNumericValue(charAt)));
                // A new value smaller than the previous one means the long wrapped around, and the
                // string is rejected.
                if (numericValue >= current) {
                    current = numericValue;
                } else {
                    throw new NumberFormatException();
                }
            } else {
                // Larger units fall through to the smaller ones until the value is in seconds.
                switch (Character.toUpperCase(charAt)) {
                    // For "1h30m", the 1 at H becomes 3600 and the 30 at M becomes 1800, giving
                    // 5400; "2W" gives 2*7*24*60*60 = 1209600.
                    case 'D':
                        current *= 24;
                    case 'H':
                        current *= 60;
                    case 'M':
                        current *= 60;
                    case 'S':
                        break;
                    case 'W':
                        current *= 7;
                        current *= 24;
                        current *= 60;
                        current *= 60;
                        break;
                    default:
                        throw new NumberFormatException();
                }
                total += current;
                // The total is checked against 4294967295, the largest unsigned 32-bit value,
                // after every unit, so a long chain of units can't keep growing it.
                if (total > 4294967295L) {
                    throw new NumberFormatException();
                }
                current = 0;
            }
            i++;
        }
        // With no unit letter the total is still zero, so the digits alone, as in "300", become
        // the result.
        if (total == 0) {
            total = current;
        }
        if (total > 4294967295L) {
            throw new NumberFormatException();
        } else if (total <= 2147483647L || !clamp) {
            return total;
        } else {
            return 2147483647L;
        }
    }

    /**
     * Accepts 0 through Integer.MAX_VALUE inclusive; any other value raises InvalidTTLException
     * carrying that value.
     */
    public static void checkIntRange(long value) {
        if (value < 0 || value > 2147483647L) {
            throw new InvalidTTLException(value);
        }
    }
}
