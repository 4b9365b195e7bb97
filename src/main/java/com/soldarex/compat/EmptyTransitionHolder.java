/*
 * Declares a final class with no fields, constructors or methods of its own.
 */
package com.soldarex.compat;

public final class EmptyTransitionHolder {
}
