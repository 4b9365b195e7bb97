package com.dallavex;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalnenor.ViewBinding;
import com.runtime.Intrinsics;
import com.viewbinder.ViewBindingFactory;

/**
 * Inflates a view for the activity and wraps it in a binding of the requested class.
 */
public final class ViewModelHelper {
  public static ViewBinding obtainViewModel(FragmentActivity fragmentActivity, String str,
      Class cls) {
    View inflate = ViewBindingFactory.inflate(fragmentActivity);
    // str is only used as the message of the null check
    Intrinsics.checkNotNullExpressionValue(str, inflate);
    return ViewBindingFactory.create(cls, inflate);
  }
}
