/*
 * On each touch-down, finds the floating window registered under windowTag, rewrites its layout
 * flags and pushes them to the WindowManager. It then posts a ShowSoftInputTask to the main looper
 * 100 ms later to open the keyboard for the EditText. It always returns false, so the touch is not
 * consumed.
 */
package com.ui2;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.jalrevo.FloatWindow;
import com.jalrevo.FloatWindowManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

public final class ShowKeyboardOnTouch implements View.OnTouchListener {
    public final EditText editText;
    public final String windowTag;

    public ShowKeyboardOnTouch(EditText editText, String windowTag) {
        this.editText = editText;
        this.windowTag = windowTag;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullExpressionValue(event, "event");
        // Action 0 is MotionEvent.ACTION_DOWN, so moves and releases do nothing.
        if (event.getAction() == 0) {
            EditText editText = this.editText;
            Intrinsics.checkNotNullParameter(editText, "editText");
            ConcurrentHashMap<String, FloatWindow> map = FloatWindowManager.windows;
            String windowTag = this.windowTag;
            FloatWindow floatWindow = FloatWindowManager.getWindow(windowTag);
            if (floatWindow != null) {
                // Let the floating window take focus so the keyboard can open
                floatWindow.getParams().flags = 32;
                WindowManager windowManager = floatWindow.getWindowManager();
                View view = floatWindow.view;
                windowManager.updateViewLayout(view, floatWindow.getParams());
            }
            new Handler(Looper.getMainLooper()).postDelayed(new ShowSoftInputTask(editText), 100L);
        }
        return false;
    }
}
