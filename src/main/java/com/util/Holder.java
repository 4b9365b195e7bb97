package com.util;

/** A reusable holder of a value (FontAssets keeps one for the font name it looks up). */
public final class Holder<T> {
    public T value;
}
