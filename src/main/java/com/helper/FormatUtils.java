/*
 * Turns numbers into short display strings: counts become digits or tenths of ten-thousands with a
 * resource suffix, and millisecond durations become a single coarse unit with Chinese labels;
 * hasFlag tests a bit mask.
 */
package com.helper;

import com.format.StringFormatter;
import com.quateria.k23.R;

import org.jetbrains.annotations.NotNull;

public final class FormatUtils {
    @NotNull
    public static final String formatCount(int count) {
        String it;
        // Example: 9999 gives "9999"; 12345 gives 1.2345, formatted "%.1f" as "1.2", then the
        // common_num_format_w suffix.
        if (count < 10000) {
            it = String.valueOf(count);
        } else {
            String format = "%.1f";
            // Float division keeps the fraction that integer division would drop.
            Object[] arguments = new Object[]{count / 10000.0f};
            it = StringFormatter.format(arguments, 1, format, "format(format, *args)").concat(StringResources.getString2(R.string.common_num_format_w));
        }
        return it;
    }

    @NotNull
    public static final String formatDuration(long $this$formatDuration) {
        long it;
        // Negative durations are clamped to 0, so they also yield "0天".
        it = Math.max($this$formatDuration, 0L);
        if (it < 1L) {
            return "0天";
        } else {
            // Any value from 1 to 29999 ms becomes "即将".
            if (it < 30000L) {
                return "即将";
            } else {
                if (it < 60000L) {
                    // Example: 45000 ms gives 45, so "45秒".
                    return StringFormatter.format(new Object[]{it / 1000L}, 1, "%s秒", "format(this, *args)");
                } else {
                    if (it < 60000L * 60L) {
                        return StringFormatter.format(new Object[]{it / 60000L}, 1, "%s分钟", "format(this, *args)");
                    } else {
                        // The (long) cast keeps the product in long; 60000*60*24*30 as int would
                        // exceed the int range.
                        if (it < (long)60000 * 60L * 24L) {
                            // Example: 5400000 ms (90 minutes) divided by 3600000 gives "1小时".
                            return StringFormatter.format(new Object[]{it / (60000L * 60L)}, 1, "%s小时", "format(this, *args)");
                        } else {
                            if (it < (long)60000 * 60L * 24L * 30L) {
                                return StringFormatter.format(new Object[]{it / ((long)60000 * 60L * 24L)}, 1, "%s天", "format(this, *args)");
                            } else {
                                if (it < (long)60000 * 60L * 24L * 365L) {
                                    // Example: 45 days, 3888000000 ms, divided by a 30-day month
                                    // gives "1月".
                                    return StringFormatter.format(new Object[]{it / ((long)60000 * 60L * 24L * 30L)}, 1, "%s月", "format(this, *args)");
                                } else {
                                    // From 365 days up, the count is in days again: 400 days gives
                                    // "400天".
                                    return StringFormatter.format(new Object[]{it / ((long)60L * 60L * 24L * 1000L)}, 1, "%s天", "format(this, *args)");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static final boolean hasFlag(int $this$hasFlag, int flag) {
        // Example: 6 and 2 give 2, so true; 6 and 1 give 0, so false; a result whose only bit is
        // the sign bit is negative and gives false.
        return ($this$hasFlag & flag) > 0;
    }
}
