/*
 * Ranked priority levels: a lower order ranks higher, and a tie at the same order goes to a
 * non-fixed level or to LAST. VALUES lists twelve levels in ascending order. Each index equals its
 * order except the last, where index 11 has order 10.
 */
package com.sellebex;

public final class Priority {
    public static final Priority NONE;
    public static final Priority FIRST;
    public static final Priority SECOND;
    public static final Priority THIRD;
    public static final Priority LAST;
    public static final Priority[] VALUES;
    public final int order;
    public final boolean fixed;

    public Priority(int order, boolean fixed) {
        this.order = order;
        this.fixed = fixed;
    }

    public final boolean hasPriorityOver(Priority other) {
        // Examples: FIRST (2, not fixed) against FIRST gives true; the order-1 fixed level against
        // itself gives false; LAST against LAST gives true because of its exemption; FIRST against
        // SECOND gives true since 2 < 4.
        return this.order < other.order || (!this.fixed || LAST == this) && this.order == other.order;
    }

    static {
        NONE = new Priority(0, false);
        Priority level1 = new Priority(1, true);
        FIRST = new Priority(2, false);
        Priority level3 = new Priority(3, true);
        SECOND = new Priority(4, false);
        Priority level5 = new Priority(5, true);
        THIRD = new Priority(6, false);
        Priority level7 = new Priority(7, true);
        Priority level8 = new Priority(8, false);
        LAST = new Priority(9, true);
        Priority level10 = new Priority(10, false);
        Priority level10Fixed = new Priority(10, true);
        VALUES = new Priority[]{NONE, level1, FIRST, level3, SECOND, level5, THIRD, level7, level8, LAST, level10, level10Fixed};
    }

}
