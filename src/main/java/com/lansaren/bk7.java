/*
 * Groups four kotlinx.coroutines Symbol constants, each labelled by its string, and one shared sET
 * instance, all created once when the class loads.
 */
package com.lansaren;

import kotlinx.coroutines.internal.Symbol;

import org.jetbrains.annotations.NotNull;

public final class bk7 {
    @NotNull
    public static final Symbol zf3 = new Symbol("NOT_SELECTED");
    @NotNull
    public static final Symbol AQA = new Symbol("ALREADY_SELECTED");
    @NotNull
    public static final Symbol bk7 = new Symbol("UNDECIDED");
    @NotNull
    public static final Symbol sET = new Symbol("RESUMED");
    @NotNull
    public static final sET mle = new sET();
}
