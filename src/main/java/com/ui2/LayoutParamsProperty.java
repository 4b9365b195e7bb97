/*
 * Adapts one FloatWindow's params to Kotlin's zero-argument mutable property reference, so code
 * can read or replace that window's layout params through the property object.
 */
package com.ui2;

import android.view.WindowManager;

import com.jalrevo.FloatWindow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0;

import org.jetbrains.annotations.Nullable;

/**
 * Property reference to FloatWindow.params. Get reads through getParams, and set writes through
 * setParams.
 */
public final class LayoutParamsProperty extends MutablePropertyReference0 {
    @Override
    @Nullable
    public Object get() {
        return ((FloatWindow) this.receiver).getParams();
    }

    @Override
    public void set(@Nullable Object obj) {
        FloatWindow floatWindow = (FloatWindow) this.receiver;
        // The argument is cast to WindowManager.LayoutParams, so another type fails with
        // ClassCastException and null fails this non-null check before setParams runs.
        Intrinsics.checkNotNullParameter((WindowManager.LayoutParams) obj, "<set-?>");
        floatWindow.setParams((WindowManager.LayoutParams) obj);
    }

    public LayoutParamsProperty(FloatWindow floatWindow) {
        // Records the receiver, owner class, property name and getter JVM signature that Kotlin
        // reflection reports for this reference.
        super(floatWindow, FloatWindow.class, "params", "getParams()Landroid/view/WindowManager$LayoutParams;", 0);
    }
}
