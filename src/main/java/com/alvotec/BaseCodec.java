/*
 * An empty abstract base class: it declares no fields or methods.
 */
package com.alvotec;

public abstract class BaseCodec {
}
