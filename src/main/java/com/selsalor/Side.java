/*
 * The four edges of a rectangle; TagConfig.position holds one and defaults to LEFT.
 */
package com.selsalor;

public enum Side {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
