/*
 * Wraps an add-card screen whose root is a LinearLayout. The static bind method finds each
 * required child by id under a given root view. If one is missing it throws a NullPointerException
 * naming the first such id; otherwise it builds an instance that keeps the root plus seven of
 * those children in final fields. Callers obtain the view elsewhere, call bind once on its root,
 * then read the public fields and getRoot. Nothing is looked up again after construction, so the
 * fields stay tied to that one view tree.
 */
package com.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.b.bk.BKTextView;
import com.solrenix.film.sb.R;

public final class AddCardBinding implements ViewBinding {
  @NonNull
  public final BKTextView clearButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText cardNameInput;

  @NonNull
  public final EditText cardNumInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipText;

  /**
   * Stores the given views as they are without checking them; bind is the path that only calls
   * this after every argument was found non-null under the same root.
   */
  public AddCardBinding(@NonNull LinearLayout rootView, @NonNull BKTextView clearButton, @NonNull TextView confirmButton,
      @NonNull EditText cardNameInput, @NonNull EditText cardNumInput,
      @NonNull EditText phoneInput, @NonNull RecyclerView recyclerView,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.cardNameInput = cardNameInput;
    this.cardNumInput = cardNumInput;
    this.phoneInput = phoneInput;
    this.recyclerView = recyclerView;
    this.tipText = tipText;
  }

  @NonNull
  public static AddCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // Every lookup that returns null breaks out of this block with id still set to that view's id,
    // so the code after the block knows which view was missing; if all fourteen lookups succeed
    // the block returns and that code is never reached.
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

      id = R.id.ed_cardName;
      EditText cardNameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (cardNameInput == null) {
        break missingId;
      }

      id = R.id.ed_cardNum;
      EditText cardNumInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (cardNumInput == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText phoneInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The three row layouts and the four labels that follow are not kept in fields, yet bind
      // still requires each of them: a layout lacking, say, txt_help throws here just as one
      // lacking btn_clear would.
      id = R.id.lyt_cardName;
      LinearLayout lytCardName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytCardName == null) {
        break missingId;
      }

      id = R.id.lyt_cardNum;
      LinearLayout lytCardNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytCardNum == null) {
        break missingId;
      }

      id = R.id.lyt_phone;
      LinearLayout lytPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytPhone == null) {
        break missingId;
      }

      id = R.id.txt_cardName;
      TextView txtCardName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCardName == null) {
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

      id = R.id.txt_phone;
      TextView txtPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // txt_tip is checked last, so when several ids are missing the message names the earliest in
      // this order, for example btn_clear before txt_tip.
      id = R.id.txt_tip;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root view must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      // The cast just above runs only after every child was found, so a root of another view type
      // fails with ClassCastException rather than the missing-view message.
      return new AddCardBinding(root, clearButton, confirmButton, cardNameInput,
          cardNumInput, phoneInput, recyclerView, tipText);
    }
    // getResourceName gives the package:type/entry form, so a missing btn_confirm is reported by
    // its resource name instead of its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  private final LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed so callers need no cast.
    return rootView;
  }
}
