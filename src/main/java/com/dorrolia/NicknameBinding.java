/*
 * Holds a nickname screen's confirm button, title bar and nickname input under a LinearLayout
 * root. bind resolves the three ids in order and returns the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing one.
 */
package com.dorrolia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.b.widget.CenteredTitleBar;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;

public final class NicknameBinding implements ViewBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final CenteredTitleBar titleBar;

  @NonNull
  public final TextInputEditText nicknameInput;

  public NicknameBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmButton, @NonNull CenteredTitleBar titleBar,
      @NonNull TextInputEditText nicknameInput) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.titleBar = titleBar;
    this.nicknameInput = nicknameInput;
  }

  @NonNull
  public static NicknameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the message thrown after a break names the lookup that
    // failed. For example, with btn_confirm present and no toolbar, the message names
    // R.id.toolbar.
    missingId: {
      id = R.id.btn_confirm;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar titleBar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextInputEditText nicknameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException after all three
      // lookups succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new NicknameBinding(rootLayout, confirmButton, titleBar, nicknameInput);
    }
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
