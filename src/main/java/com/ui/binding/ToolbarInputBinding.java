/*
 * Binds an input screen rooted at a LinearLayout that has a CenteredTitleBar, a confirm TextView
 * and a SeparatedEditText. bind checks five ids in order and throws a NullPointerException naming
 * the first absent one. Otherwise it keeps the root and three views. ToolbarInputFormBinding
 * checks the same ids and keeps the same fields.
 */
package com.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.b.widget.CenteredTitleBar;
import com.app.lib.separatededittext.SeparatedEditText;
import com.solrenix.film.sb.R;

public final class ToolbarInputBinding implements ViewBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CenteredTitleBar titleBar;

  @NonNull
  public final SeparatedEditText txtInput;

  /**
   * confirmText and inputField are stored as btnConfirm and txtInput; the argument order follows
   * bind's lookups.
   */
  public ToolbarInputBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmText,
      @NonNull CenteredTitleBar titleBar, @NonNull SeparatedEditText inputField) {
    this.rootView = rootView;
    this.btnConfirm = confirmText;
    this.titleBar = titleBar;
    this.txtInput = inputField;
  }

  @NonNull
  public static ToolbarInputBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // Every break leaves id on the view just found missing; if none is missing the block returns
    // and the exception path is skipped.
    missingId: {
      id = R.id.btn_confirm;
      TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar titleBar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // txt_desc here and txt_title below are required but not kept in fields.
      id = R.id.txt_desc;
      TextView txtDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_input;
      SeparatedEditText inputField = (SeparatedEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root view must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      // Built only when all five lookups succeed; a non-LinearLayout root throws
      // ClassCastException from the cast just above.
      return new ToolbarInputBinding(root, confirmText, titleBar, inputField);
    }
    // Converts the failing id to its resource name for the message.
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
