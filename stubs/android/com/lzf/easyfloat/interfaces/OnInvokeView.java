// Stand-in for EasyFloat's OnInvokeView (io.github.princekin-f:EasyFloat), not the real library: called with
// a float window's inflated content view.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
