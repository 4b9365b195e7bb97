// Stand-in for EasyFloat's FloatCallbacks (io.github.princekin-f:EasyFloat), not the real library: holds the
// touch, drag and drag-end actions a float window's registerCallback block sets.
package com.lzf.easyfloat.interfaces;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class FloatCallbacks {
    public static final class Builder {
        public Function2<? super View, ? super MotionEvent, Unit> touchEvent;
        public Function2<? super View, ? super MotionEvent, Unit> drag;
        public Function1<? super View, Unit> dragEnd;

        public void touchEvent(Function2<? super View, ? super MotionEvent, Unit> action) {
            touchEvent = action;
        }

        public void drag(Function2<? super View, ? super MotionEvent, Unit> action) {
            drag = action;
        }

        public void dragEnd(Function1<? super View, Unit> action) {
            dragEnd = action;
        }
    }
}
