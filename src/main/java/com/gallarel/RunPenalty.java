/*
 * Scores a ByteMatrix by finding runs of five or more equal cells along each row or each column. A
 * run of five adds 3, and each cell beyond five adds 1 more.
 */
package com.gallarel;

public final class RunPenalty {
    public static int calculateRunPenalty(ByteMatrix matrix, boolean x) {
        final int h = matrix.height;
        final int w = matrix.width;
        // With x true the outer loop walks rows and the inner loop reads across each one; with x
        // false it walks columns and reads down them.
        final int test = x ? h : w;
        final int other = x ? w : h;
        int neighbors = 0;
        for (int y = 0; y < test; y++) {
            int nys = 0;
            // Starting from -1 means the first 0 or 1 cell of each line opens a new run.
            byte invalid = -1;
            for (int scale = 0; scale < other; scale++) {
                final byte val = x ? matrix.get(scale,y) : matrix.get(y,scale);
                if (val == invalid) {
                    nys++;
                } else {
                    if (nys >= 5) {
                        // A run of 7 adds 3 + 7 - 5 = 5.
                        neighbors += 3 + nys - 5;
                    }
                    nys = 1;
                    invalid = val;
                }
            }
            // A run that reaches the end of the line is not closed by a different value inside the
            // loop, so it is scored here.
            if (nys >= 5) {
                neighbors += 3 + nys - 5;
            }
        }
        return neighbors;
    }
}
