package com.lansaren;

import com.lorbeto.xuc;

import org.jetbrains.annotations.NotNull;

/**
 * Shared marker instances whose labels are fixed here; mle holds a single sET counter.
 */
public final class bk7 {
    @NotNull
    public static final xuc zf3 = new xuc("NOT_SELECTED");
    @NotNull
    public static final xuc AQA = new xuc("ALREADY_SELECTED");
    @NotNull
    public static final xuc bk7 = new xuc("UNDECIDED");
    @NotNull
    public static final xuc sET = new xuc("RESUMED");
    @NotNull
    public static final sET mle = new sET();
}
