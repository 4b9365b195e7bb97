// Stand-in for EasyFloat's ParentFrameLayout (io.github.princekin-f:EasyFloat), not the real library: the
// plain FrameLayout a float window's content sits in, moved by the app's own animators.
package com.lzf.easyfloat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ParentFrameLayout extends FrameLayout {
    public ParentFrameLayout(Context context) {
        super(context);
    }

    public ParentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
