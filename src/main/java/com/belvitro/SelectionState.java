/*
 * Whether none, some or every item of a list is selected.
 */
package com.belvitro;

public enum SelectionState {
    None,
    Partial,
    All;

    private SelectionState() {
    }
}
