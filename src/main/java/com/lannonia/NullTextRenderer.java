/*
 * An empty final class with no fields or methods.
 */
package com.lannonia;

public final class NullTextRenderer {
}
