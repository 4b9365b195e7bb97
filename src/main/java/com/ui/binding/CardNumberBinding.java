/*
 * Binds a card-number entry screen rooted at a LinearLayout. bind checks seven child ids in a
 * fixed order and throws a NullPointerException naming the first missing one. Otherwise it keeps
 * the root and four of the children in final fields. These ids are a subset of those
 * AddCardBinding checks, and each kept id feeds a field of the same name there, such as ed_cardNum
 * into cardNumInput.
 */
package com.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.b.bk.BKTextView;
import com.solrenix.film.sb.R;

public final class CardNumberBinding implements ViewBinding {
  @NonNull
  public final BKTextView clearButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText cardNumInput;

  @NonNull
  public final TextView tipText;

  public CardNumberBinding(@NonNull LinearLayout rootView, @NonNull BKTextView clearButton,
      @NonNull TextView confirmButton, @NonNull EditText cardNumInput,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.cardNumInput = cardNumInput;
    this.tipText = tipText;
  }

  @NonNull
  public static CardNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // A null lookup breaks out with id naming the absent view; getting through all seven lookups
    // means the method returns from inside the block.
    missingId: {
      id = R.id.btn_clear;
      BKTextView clearButton = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.ed_cardNum;
      EditText cardNumInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (cardNumInput == null) {
        break missingId;
      }

      // lyt_cardNum, txt_cardNum and txt_help are required but not stored, so removing any of them
      // from the layout makes bind throw.
      id = R.id.lyt_cardNum;
      LinearLayout lytCardNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytCardNum == null) {
        break missingId;
      }

      id = R.id.txt_cardNum;
      TextView txtCardNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCardNum == null) {
        break missingId;
      }

      id = R.id.txt_help;
      TextView txtHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root view must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      // The root cast happens only after all children are found; a non-LinearLayout root therefore
      // fails with ClassCastException, not the missing-view message.
      return new CardNumberBinding(root, clearButton, confirmButton, cardNumInput,
          tipText);
    }
    // Turns the int id left by the failing lookup into its package:type/entry resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  private final LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the LinearLayout given to bind.
    return rootView;
  }
}
