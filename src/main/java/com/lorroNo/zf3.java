/*
 * Three constants in fixed order, so their ordinal() values are 0, 1 and 2.
 */
package com.lorroNo;

public enum zf3 {
    SOURCE,

    BINARY,

    RUNTIME
}
