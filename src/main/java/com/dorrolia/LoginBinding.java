/*
 * Checks that a login layout holds five views by id: a MarketingBoxView, a CenteredTitleBar, a
 * SeparatedEditText and two TextViews. Only the title bar and the code input are kept in fields,
 * next to the LinearLayout root. bind fails with a NullPointerException naming the first id it
 * cannot find.
 */
package com.dorrolia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.b.widget.CenteredTitleBar;
import com.app.lib.separatededittext.SeparatedEditText;
import com.c.marketing.ui.MarketingBoxView;
import com.solrenix.film.user.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  public final CenteredTitleBar titleBar;

  @NonNull
  public final SeparatedEditText codeInput;

  public LoginBinding(@NonNull LinearLayout rootView, @NonNull CenteredTitleBar titleBar,
      @NonNull SeparatedEditText codeInput) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.codeInput = codeInput;
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    // The marketing box, status text and tip text are looked up only as presence checks. bind
    // throws if any of them is absent, but the binding holds no field for them.
    missingId: {
      id = R.id.da_login;
      MarketingBoxView daLogin = (MarketingBoxView) ViewBindings.findChildViewById(rootView, id);
      if (daLogin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar titleBar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_input;
      SeparatedEditText codeInput = (SeparatedEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, not with the missing-view
      // message.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new LoginBinding(rootLayout, titleBar, codeInput);
    }
    // Reached only through a break, with id set to the lookup that returned null; getResourceName
    // turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  private final LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
