/*
 * Binds a form screen rooted at a LinearLayout with a CenteredTitleBar, a confirm TextView and a
 * SeparatedEditText. bind requires the same five ids, in the same order, as ToolbarInputBinding.
 * It throws a NullPointerException naming the first one missing, and otherwise keeps the root plus
 * three views.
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

public final class ToolbarInputFormBinding implements ViewBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CenteredTitleBar titleBar;

  @NonNull
  public final SeparatedEditText txtInput;

  /**
   * Stores confirmText as btnConfirm and inputField as txtInput; titleBar keeps its name.
   */
  public ToolbarInputFormBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmText,
      @NonNull CenteredTitleBar titleBar, @NonNull SeparatedEditText inputField) {
    this.rootView = rootView;
    this.btnConfirm = confirmText;
    this.titleBar = titleBar;
    this.txtInput = inputField;
  }

  @NonNull
  public static ToolbarInputFormBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // A null lookup breaks out with id on the missing view; only a full pass reaches the return
    // inside.
    missingId: {
      id = R.id.btn_confirm;
      TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The title bar is looked up under id toolbar; a view there of another type makes the cast
      // throw ClassCastException.
      id = R.id.toolbar;
      CenteredTitleBar titleBar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // txt_desc here and txt_title below must exist even though neither becomes a field.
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
      return new ToolbarInputFormBinding(root, confirmText, titleBar,
          inputField);
    }
    // id is the first missing view in lookup order, for example btn_confirm when the layout lacks
    // all five ids.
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
