package com.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

// Soft keyboard helper of the reply dialog
public final class KeyboardUtils {
   /** Hides the soft keyboard that the view's window holds. */
   public static void hideSoftInput(View view) {
      InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (manager != null) {
         manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
   }
}
