package com.dallavex;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import com.viewbinding.ViewBindingFactory;

/**
 * Inflates a view for the activity and wraps it in a binding of the requested class.
 */
public final class ViewModelHelper {
  public static ViewBinding obtainViewModel(FragmentActivity fragmentActivity, String str,
      Class cls) {
    View inflate = ViewBindingFactory.inflate(fragmentActivity);
    // str is only used as the message of the null check
    Intrinsics.checkNotNullExpressionValue(inflate, str);
    return ViewBindingFactory.create(cls, inflate);
  }

  /** The same, typed by the binding class (the name the article comment screen uses). */
  @SuppressWarnings("unchecked")
  public static <T extends ViewBinding> T bind(FragmentActivity fragmentActivity, String str, Class<T> cls) {
    return (T) obtainViewModel(fragmentActivity, str, cls);
  }

  /** The same, under the name the search screen calls. */
  @SuppressWarnings("unchecked")
  public static <T extends ViewBinding> T bindContentView(FragmentActivity fragmentActivity, String str, Class<T> cls) {
    return (T) obtainViewModel(fragmentActivity, str, cls);
  }
}
