package com.dialog;

import com.toast.ToastStyle;

/** A toast in its own style; a null viewFactory takes the default style. */
public final class ToastConfig {
    public CharSequence message;
    public ToastStyle<?> viewFactory;
}
