/*
 * String helpers for numeric input: spacing a digit string into groups of four, checking that a
 * string is five or more digits, and formatting money with two decimals.
 */
package com.game.account;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public final class TextUtils2 {
    public static final Pattern digitsPattern = Pattern.compile("\\d{5,}");

    @NotNull
    public static final String groupByFour(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Trimming and removing spaces first lets existing spacing be regrouped. For example, "
        // 1234 5678 9" becomes "123456789" and then "1234 5678 9".
        String g16 = StringsKt.replace(StringsKt.trim(str).toString(), " ", "", false);
        int length = g16.length();
        StringBuilder sb = new StringBuilder();
        int length2 = g16.length();
        for (int i = 0; i < length2; i++) {
            sb.append(g16.charAt(i));
            int i2 = i + 1;
            // The i != length - 1 check stops a trailing space when the length is a multiple of
            // four, so "12345678" gives "1234 5678".
            if (i2 % 4 == 0 && i != length - 1) {
                sb.append(" ");
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "builder.toString()");
        return sb2;
    }

    public static final boolean isValidNumber(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // matches() requires the whole string to be five or more ASCII digits, so "1234" and
        // "12a45" fail.
        if (!(str.length() == 0) && digitsPattern.matcher(str).matches()) {
            return true;
        }
        return false;
    }

    @NotNull
    public static final String formatMoney(double d) {
        // Adds grouping separators and exactly two decimals, so 1234.5 gives "1,234.50". The
        // symbols follow the default locale.
        String format = new DecimalFormat("#,##0.00").format(d);
        Intrinsics.checkNotNullExpressionValue(format, "decimalFormat.format(this)");
        return format;
    }
}
