/*
 * A single yes-or-no test that a caller evaluates on demand through check().
 */
package com.melsatia;

public interface Condition {
    boolean check();
}
