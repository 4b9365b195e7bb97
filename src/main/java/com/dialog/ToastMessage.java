package com.dialog;

/** A toast in the default style. */
public final class ToastMessage {
    public CharSequence text;
}
