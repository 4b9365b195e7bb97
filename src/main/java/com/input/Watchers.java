package com.input;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

// Soft keyboard helper of the comment dialog
public final class Watchers {
   /** Hides the soft keyboard that the view's window holds. */
   public static void hideKeyboard(View view) {
      InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (manager != null) {
         manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
   }
}
