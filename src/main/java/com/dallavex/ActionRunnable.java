/*
 * Runs one of two deferred UI actions on a stored target, chosen by the kind passed to the
 * constructor. When kind is 0, it compares the fragment restored into the main container with the
 * one the fragment registry holds as current. It re-selects the restored fragment's tab when the
 * two tags differ. Any other kind scrolls a detail fragment's content back to the top.
 */
package com.dallavex;

import androidx.fragment.app.Fragment;

import com.app.jet.fragment.FragmentRegistry;
import com.log.Logger2;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.main.R;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.video.ui.detail.VodDetailFragment;

public final class ActionRunnable implements Runnable {
  public final int kind;
  public final Object target;

  @Override // java.lang.Runnable
  public final void run() {
    // Kind 0 expects a MainActivity target and every other kind a VodDetailFragment, so a
    // mismatched pair fails at the cast.
    int i = this.kind;
    Object obj = this.target;
    switch (i) {
      case 0:
        MainActivity this$0 = (MainActivity) obj;
        KProperty<Object>[] kPropertyArr = MainActivity.propertyRefs;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Fragment findFragmentById = this$0.getSupportFragmentManager().findFragmentById(
            R.id.container);
        // Nothing is logged or selected when the container holds no fragment yet.
        if (findFragmentById == null) {
          return;
        }
        // The log line pairs the container fragment's tag with the registry's current tag, which
        // may print as "null".
        StringBuilder sb = new StringBuilder("fix restart ");
        sb.append(findFragmentById.getTag());
        sb.append(" | ");
        FragmentRegistry fragmentRegistry = this$0.fragmentSwitcher;
        Fragment fragment = fragmentRegistry.currentFragment;
        sb.append(fragment == null ? null : fragment.getTag());
        Logger2.log(sb.toString());
        // Re-select the tab when the restored fragment is not the current one
        String tag = findFragmentById.getTag();
        if (tag != null) {
          Fragment fragment2 = fragmentRegistry.currentFragment;
          String tag2 = fragment2 == null ? null : fragment2.getTag();
          // A tab is selected only when both tags are non-null and unequal. For example, container
          // "home" against current "mine" calls selectTab("home"), while a missing current
          // fragment selects nothing.
          if (tag2 != null) {
            if (true ^ Intrinsics.areEqual(tag, fragment2 == null ? null : fragment2.getTag())) {
              this$0.selectTab(tag);
              return;
            }
            return;
          }
        }
        return;
      default:
        VodDetailFragment this$02 = (VodDetailFragment) obj;
        Intrinsics.checkNotNullParameter(this$02, "this$0");
        // Resets the scroll position to the origin, at x 0 and y 0.
        this$02.getBinding().contentView.scrollTo(0, 0);
        return;
    }
  }

  public ActionRunnable(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }
}
